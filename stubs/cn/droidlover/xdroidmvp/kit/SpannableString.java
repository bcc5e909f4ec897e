// Stand-in for XDroidMvp's SpannableString: a builder that appends text pieces, each with an optional image.
package cn.droidlover.xdroidmvp.kit;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.DynamicDrawableSpan;
import android.text.style.ImageSpan;

import com.blankj.utilcode.utils.Utils;

public class SpannableString {

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {
        private final SpannableStringBuilder result = new SpannableStringBuilder();
        private CharSequence text;
        private int resourceId;
        private int align;

        Builder(CharSequence text) {
            this.text = text;
        }

        /** The current piece shows this drawable, bottom-aligned, in place of its text. */
        public Builder setResourceId(int resourceId) {
            this.resourceId = resourceId;
            align = DynamicDrawableSpan.ALIGN_BOTTOM;
            return this;
        }

        /** As setResourceId, centred on the line. */
        public Builder setVResourceId(int resourceId) {
            this.resourceId = resourceId;
            align = DynamicDrawableSpan.ALIGN_CENTER;
            return this;
        }

        /** Ends the current piece and starts the next one with text. */
        public Builder append(CharSequence text) {
            commit();
            this.text = text;
            return this;
        }

        public SpannableStringBuilder create() {
            commit();
            return result;
        }

        private void commit() {
            if (text == null) return;
            int start = result.length();
            result.append(text);
            if (resourceId != 0) {
                result.setSpan(new ImageSpan(Utils.getContext(), resourceId, align), start, result.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            text = null;
            resourceId = 0;
        }
    }
}
