/*
 * Builds and caches one ProtoSchema per message class, shared through DEFAULT_REGISTRY. On a cache
 * miss, schemaFor validates the class and gets its message info from the factory's info factory.
 * It then chooses schema parts by whether the class is a LiteMessage and by the syntax the info
 * reports. Message-set types get a MessageSetProtoSchema, and all others get a FieldProtoSchema
 * built from encoded info. Several threads may each build a schema for the same class, but
 * putIfAbsent makes them all return the first one stored.
 */
package app.proto;

import java.nio.charset.Charset;
import java.util.concurrent.ConcurrentHashMap;

public final class SchemaRegistry {
  /** Singleton instance of the registry. */
  public static final SchemaRegistry DEFAULT_REGISTRY = new SchemaRegistry();

  public final ProtoSchemaFactory factory;
  public final ConcurrentHashMap<Class<?>, ProtoSchema<?>> schemaCache =
      new ConcurrentHashMap<Class<?>, ProtoSchema<?>>();

  public SchemaRegistry() {
    factory = new ProtoSchemaFactory();
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public final <T> ProtoSchema<T> schemaFor(Class<T> messageType) {
    Charset utf8 = ProtoUtil.UTF_8;
    if (messageType == null) {
      throw new NullPointerException("messageType");
    }

    // See if the schema has been created for the message type already.
    ProtoSchema schema = schemaCache.get(messageType);
    if (schema == null) {
      // If the schema was not already created, create it now and store it in the cache.
      ProtoSchemaFactory schemaFactory = this.factory;
      Class<?> generatedClass = ProtoSchemaUtil.generatedMessageClass;
      // Lite classes always pass. Other classes are rejected only when the generated message class
      // is known and the type does not extend it, so with that class absent any type gets through.
      if (!LiteMessage.class.isAssignableFrom(messageType)) {
        Class<?> generatedMessageClass = ProtoSchemaUtil.generatedMessageClass;
        if (generatedMessageClass != null && !generatedMessageClass.isAssignableFrom(messageType)) {
          throw new IllegalArgumentException(
              "Message classes must extend GeneratedMessage or GeneratedMessageLite");
        }
      }

      ProtoMessageInfo messageInfo = schemaFactory.infoFactory.infoFor(messageType);

      // Message sets take the lite or full unknown-field and extension handlers to match the class
      // kind, and the full extension handler must be present.
      if (messageInfo.isMessageSet()) {
        if (LiteMessage.class.isAssignableFrom(messageType)) {
          LiteUnknownFieldHandler unknownFields = ProtoSchemaUtil.liteUnknownFieldSchema;
          LiteExtensionHandler extensions = ExtensionSchemaHolder.lite;
          ProtoMessage defaultInstance = messageInfo.getDefaultInstance();
          schema = new MessageSetProtoSchema(unknownFields, extensions, defaultInstance);
        } else {
          UnknownFieldHandler unknownFields = ProtoSchemaUtil.fullUnknownFieldSchema;
          ExtensionHandler extensions = ExtensionSchemaHolder.full;
          if (extensions == null) {
            throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
          }
          ProtoMessage defaultInstance = messageInfo.getDefaultInstance();
          schema = new MessageSetProtoSchema(unknownFields, extensions, defaultInstance);
        }
      } else {
        InstanceFactory instanceFactory;
        ListFieldHandler listFields;
        UnknownFieldHandler unknownFields;
        ExtensionHandler extensions;
        MapFieldHandler mapFields;
        if (LiteMessage.class.isAssignableFrom(messageType)) {
          // Syntax 1 keeps an extension handler; any other syntax value sets extensions to null,
          // so the schema gets no extension handling.
          if (messageInfo.getSyntax() == 1) {
            instanceFactory = InstanceFactories.lite;
            listFields = ListFieldHandler.lite;
            unknownFields = ProtoSchemaUtil.liteUnknownFieldSchema;
            extensions = ExtensionSchemaHolder.lite;
          } else {
            instanceFactory = InstanceFactories.lite;
            listFields = ListFieldHandler.lite;
            unknownFields = ProtoSchemaUtil.liteUnknownFieldSchema;
            extensions = null;
          }
          mapFields = MapFieldHandlers.lite;
        } else {
          if (messageInfo.getSyntax() == 1) {
            instanceFactory = InstanceFactories.full;
            listFields = ListFieldHandler.full;
            unknownFields = ProtoSchemaUtil.fullUnknownFieldSchema;
            extensions = ExtensionSchemaHolder.full;
            if (extensions == null) {
              throw new IllegalStateException("Protobuf runtime is not correctly loaded.");
            }
          } else {
            instanceFactory = InstanceFactories.full;
            listFields = ListFieldHandler.full;
            unknownFields = ProtoSchemaUtil.fullDefaultUnknownFieldSchema;
            extensions = null;
          }
          mapFields = MapFieldHandlers.full;
        }
        int[] intArray = FieldProtoSchema.INT_ARRAY;
        if (!(messageInfo instanceof EncodedMessageInfo)) {
          BuiltMessageInfo builtInfo = (BuiltMessageInfo) messageInfo;
          throw null;
        }
        // Only EncodedMessageInfo reaches this call; any other info type ends the method with an
        // exception first.
        schema = FieldProtoSchema.newSchema(
            (EncodedMessageInfo) messageInfo,
            instanceFactory,
            listFields,
            unknownFields,
            extensions,
            mapFields);
      }

      // Ensure that the schema has not already been created in another thread.
      ProtoSchema previous = schemaCache.putIfAbsent(messageType, schema);
      // Another thread stored a schema first, so that one is returned and the one built here is
      // discarded, keeping a single shared schema per class.
      if (previous != null) {
        schema = previous;
      }
    }
    return schema;
  }
}
