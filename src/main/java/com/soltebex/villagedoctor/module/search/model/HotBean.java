/*
 * Holds a single text value, content, with a getter and a setter.
 */
package com.soltebex.villagedoctor.module.search.model;

/**
 * A hot search word.
 */
public class HotBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

}
