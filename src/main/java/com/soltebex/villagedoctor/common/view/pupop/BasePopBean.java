package com.soltebex.villagedoctor.common.view.pupop;

/**
 * One row of the spinner popups: its text (name + count, e.g. "东村" + "(12)"), whether it is the
 * checked row, its level and the item it stands for.
 */
public class BasePopBean<T> {
    private String name;
    private boolean check;
    private String count;
    private int level;
    private T data;

    public BasePopBean() {
    }

    public BasePopBean(String name, boolean check, String count) {
        this.name = name;
        this.check = check;
        this.count = count;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
