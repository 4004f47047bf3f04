/*
 * Gson model whose JSON keys "2", "3" and "4" map to three nested beans. Each nested bean holds
 * four integer lists named for the corners leftTop, leftBottom, rightTop and rightBottom. The
 * three nested classes have the same fields and differ only in which getters return List<?>.
 * Nothing here reads or computes the numbers; deserialization or the setters fill the lists, and
 * the getters hand them back unchanged.
 */
package com.soltebex.villagedoctor.module.villager.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListBean implements Serializable{

    @SerializedName("2")
    private Corners2Bean corners2;
    @SerializedName("3")
    private Corners3Bean corners3;
    @SerializedName("4")
    private Corners4Bean corners4;

    public Corners2Bean getCorners2() {
        return corners2;
    }

    public void setCorners2(Corners2Bean corners2) {
        this.corners2 = corners2;
    }

    public Corners3Bean getCorners3() {
        return corners3;
    }

    public void setCorners3(Corners3Bean corners3) {
        this.corners3 = corners3;
    }

    public Corners4Bean getCorners4() {
        return corners4;
    }

    public void setCorners4(Corners4Bean corners4) {
        this.corners4 = corners4;
    }

    /**
     * Corner lists read from key "2". List length is not checked: an absent corner stays null, and
     * a present one may hold any number of integers.
     */
    public static class Corners2Bean {
        private List<Integer> leftTop;
        private List<Integer> leftBottom;
        private List<Integer> rightTop;
        private List<Integer> rightBottom;

        public List<Integer> getLeftTop() {
            return leftTop;
        }

        public void setLeftTop(List<Integer> leftTop) {
            this.leftTop = leftTop;
        }

        public List<Integer> getLeftBottom() {
            return leftBottom;
        }

        public void setLeftBottom(List<Integer> leftBottom) {
            this.leftBottom = leftBottom;
        }

        public List<Integer> getRightTop() {
            return rightTop;
        }

        public void setRightTop(List<Integer> rightTop) {
            this.rightTop = rightTop;
        }

        public List<Integer> getRightBottom() {
            return rightBottom;
        }

        public void setRightBottom(List<Integer> rightBottom) {
            this.rightBottom = rightBottom;
        }
    }

    /**
     * Same shape as Corners2Bean, read from key "3".
     */
    public static class Corners3Bean {
        private List<Integer> leftTop;
        private List<Integer> leftBottom;
        private List<Integer> rightTop;
        private List<Integer> rightBottom;

        public List<Integer> getLeftTop() {
            return leftTop;
        }

        public void setLeftTop(List<Integer> leftTop) {
            this.leftTop = leftTop;
        }

        public List<Integer> getLeftBottom() {
            return leftBottom;
        }

        public void setLeftBottom(List<Integer> leftBottom) {
            this.leftBottom = leftBottom;
        }

        public List<Integer> getRightTop() {
            return rightTop;
        }

        public void setRightTop(List<Integer> rightTop) {
            this.rightTop = rightTop;
        }

        /**
         * This getter is declared as List<?>, so callers get its elements typed only as Object and
         * must cast them to Integer, unlike this class's other three getters.
         */
        public List<?> getRightBottom() {
            return rightBottom;
        }

        public void setRightBottom(List<Integer> rightBottom) {
            this.rightBottom = rightBottom;
        }
    }

    public static class Corners4Bean {
        private List<Integer> leftTop;
        private List<Integer> leftBottom;
        private List<Integer> rightTop;
        private List<Integer> rightBottom;

        /**
         * This getter, for leftTop, also returns List<?>, while the other corners of this class
         * return List<Integer>.
         */
        public List<?> getLeftTop() {
            return leftTop;
        }

        public void setLeftTop(List<Integer> leftTop) {
            this.leftTop = leftTop;
        }

        public List<Integer> getLeftBottom() {
            return leftBottom;
        }

        public void setLeftBottom(List<Integer> leftBottom) {
            this.leftBottom = leftBottom;
        }

        public List<Integer> getRightTop() {
            return rightTop;
        }

        public void setRightTop(List<Integer> rightTop) {
            this.rightTop = rightTop;
        }

        public List<Integer> getRightBottom() {
            return rightBottom;
        }

        public void setRightBottom(List<Integer> rightBottom) {
            this.rightBottom = rightBottom;
        }
    }
}
