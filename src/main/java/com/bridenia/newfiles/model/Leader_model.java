/*
 * Immutable data for one intro page, filled through the constructor and read by
 * ViewPagerAdapter_Banner.
 */
package com.bridenia.newfiles.model;

/**
 * One intro page: its id, text, picture (drawable id) and title.
 */
public class Leader_model {
    private String id;
    private String text;
    /**
     * A drawable resource id, passed straight to setImageResource.
     */
    private int image;
    private String title;

    public Leader_model(String id, String text, int image, String title) {
        this.id = id;
        this.text = text;
        this.image = image;
        this.title = title;
    }

    public String getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public int getImage() {
        return image;
    }

    public String getTitle() {
        return title;
    }
}
