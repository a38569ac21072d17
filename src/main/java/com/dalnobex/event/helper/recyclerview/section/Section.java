package com.dalnobex.event.helper.recyclerview.section;

/**
 * A header row of a sectioned list: the position of its first item in the plain list, its own
 * position once headers are counted in, its title and how many items it heads.
 */
public class Section {

    protected int firstPosition;
    protected int sectionedPosition;
    protected String title;
    protected int count;

    /**
     * Leaves both positions and count at zero and title null until their setters are called.
     */
    public Section() {
    }

    /**
     * sectionedPosition and count stay zero here; they must be set separately before the header is
     * shown.
     */
    public Section(int firstPosition, String title) {
        this.firstPosition = firstPosition;
        this.title = title;
    }

    public int getFirstPosition() {
        return firstPosition;
    }

    public void setFirstPosition(int firstPosition) {
        this.firstPosition = firstPosition;
    }

    public int getSectionedPosition() {
        return sectionedPosition;
    }

    public void setSectionedPosition(int sectionedPosition) {
        this.sectionedPosition = sectionedPosition;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
