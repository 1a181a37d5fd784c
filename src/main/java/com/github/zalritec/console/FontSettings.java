/*
 * Holds a table from style name to Customizable. Subclasses must fill settings, since getSetting
 * and fontSettings read it as it is, and getSetting gives null for an unknown name.
 */
package com.github.zalritec.console;

import java.util.Collection;
import java.util.Map;

public abstract class FontSettings {

    protected Map<String, Customizable> settings;

    public abstract Map<String, Customizable> add(Customizable elem);

    public abstract Map<String, Customizable> addAll(Collection<Customizable> elem);

    public Customizable getSetting(String setting){
        return settings.get(setting);
    }

    public Map<String, Customizable> fontSettings() {
        return settings;
    }
}
