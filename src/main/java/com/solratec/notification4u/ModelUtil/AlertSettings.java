/*
 * Holds vibration and tone values with setters that return this, so a whole update can be chained.
 * Every field starts false or null, so a value whose flag is never set keeps that default.
 */
package com.solratec.notification4u.ModelUtil;

/** Alert settings; the *Selected flags name the fields an update writes. */
public class AlertSettings {
    /**
     * vibrate is the value and vibrateSelected the flag, and they are set separately, so
     * setVibrate(false) alone leaves vibrateSelected false.
     */
    private boolean vibrateSelected, keywordToneSelected, personToneSelected, vibrate;
    /**
     * Tones are strings that stay null until set, and no format is checked here.
     */
    private String keywordTone, personTone;

    public AlertSettings setVibrateSelected(boolean v) { vibrateSelected = v; return this; }
    public AlertSettings setKeywordToneSelected(boolean v) { keywordToneSelected = v; return this; }
    public AlertSettings setPersonToneSelected(boolean v) { personToneSelected = v; return this; }
    public AlertSettings setVibrate(boolean v) { vibrate = v; return this; }
    public AlertSettings setKeywordTone(String v) { keywordTone = v; return this; }
    public AlertSettings setPersonTone(String v) { personTone = v; return this; }
    public boolean isVibrateSelected() { return vibrateSelected; }
    public boolean isKeywordToneSelected() { return keywordToneSelected; }
    public boolean isPersonToneSelected() { return personToneSelected; }
    public boolean isVibrate() { return vibrate; }
    public String getKeywordTone() { return keywordTone; }
    public String getPersonTone() { return personTone; }
}
