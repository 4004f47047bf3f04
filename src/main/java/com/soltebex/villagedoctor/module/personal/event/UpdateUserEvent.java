/*
 * Carries an avatar string and an int gender value, both set once in the constructor and read
 * through getters; neither has a setter.
 */
package com.soltebex.villagedoctor.module.personal.event;

public class UpdateUserEvent {

    private String avatar;
    private final int gender;

    public UpdateUserEvent(String avatar, int gender) {
        this.avatar = avatar;
        this.gender = gender;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getGender() {
        return gender;
    }
}
