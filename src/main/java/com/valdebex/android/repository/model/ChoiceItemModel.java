/*
 * Serializable record of a chosen item: id, name, image URL, display order and a checked flag.
 * Instances are made through builder(), whose ChoiceItemModelBuilder collects each value through
 * chained calls and passes them all to the package-private constructor in build(). Fields stay
 * mutable through setters afterwards. Builder values never set stay null, and isChecked stays
 * false.
 */
package com.valdebex.android.repository.model;

import java.io.Serializable;

/**
 * 选中item信息
 */

public class ChoiceItemModel implements Serializable {
    private String id;
    private String name;
    private String img_url;
    private String displayorder;
    private boolean isChecked;

    /**
     * Package-private, so code outside this package must go through builder().
     */
    ChoiceItemModel(String id, String name, String img_url, String displayorder, boolean isChecked) {
        this.id = id;
        this.name = name;
        this.img_url = img_url;
        this.displayorder = displayorder;
        this.isChecked = isChecked;
    }

    /**
     * Each call returns a fresh builder, so builders are never shared between models.
     */
    public static ChoiceItemModelBuilder builder() {
        return new ChoiceItemModelBuilder();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg_url() {
        return img_url;
    }

    public void setImg_url(String img_url) {
        this.img_url = img_url;
    }

    public String getDisplayorder() {
        return displayorder;
    }

    public void setDisplayorder(String displayorder) {
        this.displayorder = displayorder;
    }

    /**
     * Starts with the value given to the builder and is changed later only through setChecked.
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    /**
     * Holds values until build(); a builder can call build() more than once, and each call creates
     * a new model from the values set so far.
     */
    public static class ChoiceItemModelBuilder {
        private String id;
        private String name;
        private String img_url;
        private String displayorder;
        private boolean isChecked;

        ChoiceItemModelBuilder() {
        }

        public ChoiceItemModel.ChoiceItemModelBuilder id(String id) {
            this.id = id;
            return this;
        }

        public ChoiceItemModel.ChoiceItemModelBuilder name(String name) {
            this.name = name;
            return this;
        }

        public ChoiceItemModel.ChoiceItemModelBuilder img_url(String img_url) {
            this.img_url = img_url;
            return this;
        }

        public ChoiceItemModel.ChoiceItemModelBuilder displayorder(String displayorder) {
            this.displayorder = displayorder;
            return this;
        }

        public ChoiceItemModel.ChoiceItemModelBuilder isChecked(boolean isChecked) {
            this.isChecked = isChecked;
            return this;
        }

        /**
         * Passes the values in the constructor's parameter order: id, name, img_url, displayorder,
         * isChecked.
         */
        public ChoiceItemModel build() {
            return new ChoiceItemModel(id, name, img_url, displayorder, isChecked);
        }

        @Override
        public String toString() {
            // Lists the values waiting in the builder, which helps when logging before build().
            return "ChoiceItemModel.ChoiceItemModelBuilder(id=" + this.id + ", name=" + this.name + ", img_url=" + this.img_url + ", displayorder=" + this.displayorder + ", isChecked=" + this.isChecked + ")";
        }
    }
}
