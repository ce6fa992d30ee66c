/*
 * A plain data holder: every field is public, the getters add no checks, and only enabled and
 * isNew have setters. Being Serializable lets a whole entry go into an Intent extra or a Bundle.
 */
package galtaren.smarterbus.data;

import java.io.Serializable;

/**
 * One CMS content card (news, events, fun, transport info items; user-added menu contents).
 */
public class Contents implements Serializable {
    public int id;
    public String name;
    public String url;
    public String image;
    /**
     * No getter returns imageUrl; getImage() returns image, so code that wants imageUrl reads the
     * field directly.
     */
    public String imageUrl;
    public String badge;
    public boolean enabled;
    public boolean isNew;
    public boolean isCreatedByUser;
    public boolean isOutlink;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getImage() {
        return image;
    }

    public String getBadge() {
        return badge;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean isNew) {
        this.isNew = isNew;
    }

    public boolean isCreatedByUser() {
        return isCreatedByUser;
    }

    public boolean isOutlink() {
        return isOutlink;
    }
}
