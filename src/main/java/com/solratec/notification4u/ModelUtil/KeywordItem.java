/*
 * Immutable pairing of an id and a word, with the person flag stored as text.
 */
package com.solratec.notification4u.ModelUtil;

/** A watched word; a person is matched against the title (the sender), a keyword against the text. */
public class KeywordItem {
    private long id;
    private String keyword;
    private String isPerson;

    public KeywordItem(long id, String keyword, String isPerson) {
        this.id = id;
        this.keyword = keyword;
        this.isPerson = isPerson;
    }

    public long getId() { return id; }
    public String getKeyword() { return keyword; }
    /**
     * Boolean.parseBoolean: only "true", in any case, gives true. null, "1" or "yes" all give
     * false.
     */
    public boolean isPerson() { return Boolean.parseBoolean(isPerson); }
}
