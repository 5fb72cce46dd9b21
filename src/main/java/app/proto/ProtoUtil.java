package app.proto;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoUtil {
	
	/**
	 * UTF-8 charset used internally.
	 */
	public static final Charset UTF_8 = Charset.forName("UTF-8");

	/** A {@code byte[]} of length zero. */
	public static final byte[] EMPTY_BYTE_ARRAY;
	
	static {
		// The result is discarded; the lookup only makes class loading fail at once if this
		// charset is unsupported.
		Charset.forName("ISO-8859-1");
		EMPTY_BYTE_ARRAY = new byte[0];
		ByteBuffer.wrap(EMPTY_BYTE_ARRAY);
		// Checks at class load that a zero-length reader accepts last tag 0. An
		// InvalidProtoException becomes an IllegalArgumentException, which fails class
		// initialization.
		CodedInput.ArrayInput emptyCis = new CodedInput.ArrayInput(EMPTY_BYTE_ARRAY, 0, 0, false);
		try {
			emptyCis.checkLastTag(0);
		} catch (InvalidProtoException e) {
			throw new IllegalArgumentException(e);
		}
	}
	

	  /**
	   * Something that carries a number.
	   */
	  public interface Numbered {
	    int getNumber();
	  }

	  /**
	   * Something that can report whether it is initialized.
	   */
	  public interface InitializedCheck {
	    boolean isInitialized();
	  }
	  
	/**
	 * A random-access {@link List} used by protocol buffer messages.
	 */
	public interface ProtobufList<E> extends List<E>, RandomAccess {
		public void makeImmutable();

		boolean isModifiable();

		/**
		 * Returns a list copy with a new buffer array size.
		 */
		ProtobufList<E> mutableCopyWithCapacity(int capacity);
	}
	  
	  /**
	   * Merges `from` into a builder made from `instance` and returns the buildPartial result.
	   * `from` must be an instance of the builder's default instance class.
	   */
	  public static LiteMessage mergeFrom2(Object instance, Object from) {
		  LiteMessage.Builder builder = ((ProtoMessage) instance).toBuilder();
		  ProtoMessage message = (ProtoMessage) from;
		  if (!builder.defaultInstance.getClass().isInstance(message)) {
		      throw new IllegalArgumentException(
		          "mergeFrom(MessageLite) can only merge messages of the same type.");
		    }
		  builder.mergeFrom((LiteMessage) (AbstractProtoMessage) message);
		  return builder.buildPartial();
		}
	  

	  public static int hashLong(long n) {
	    // Folds the high 32 bits into the low 32, e.g. 1L << 32 gives 0x1_0000_0001, which casts
	    // to 1.
	    return (int) (n ^ (n >>> 32));
	  }

	  public static int hashBoolean(boolean b) {
	    // These are the same values Boolean.hashCode returns for true and false.
	    return b ? 1231 : 1237;
	  }

}
