/*
 * The bottom strip of a share card, inflated through data binding into this frame. When the first
 * styleable attribute is true, the constructor enlarges the logo and the QR picture and widens the
 * text. It does this by editing a ConstraintSet cloned from the bound root. Binding adapters set
 * the note text and a QR picture generated from a URL. The qrCode adapter does the same for any
 * ImageView.
 */
package com.valdebex.android.widget.qr;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.databinding.BindingAdapter;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.valdebex.android.R;
import com.valdebex.android.app.common.model.ShareArg;
import com.valdebex.android.databinding.QrImageBottomBinding;
import com.blankj.utilcode.utils.SizeUtils;

public class QrImageBottom extends FrameLayout {
    private QrImageBottomBinding binding;
    private boolean isBig;

    /**
     * This constructor skips inflation, so binding stays null and the adapters cannot use it.
     */
    public QrImageBottom(@NonNull Context context) {
        super(context);
    }

    public QrImageBottom(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.qr_image_bottom,
                this, true);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.QrImageBottom);
        isBig = typedArray.getBoolean(0, false);
        typedArray.recycle();
        if (isBig) {
            // The bound root must be a ConstraintLayout, or the cast throws.
            ConstraintLayout layout = (ConstraintLayout) binding.getRoot();
            ConstraintSet constraintSet = new ConstraintSet();
            constraintSet.clone(layout);
            // Big mode sizes: logo 52×58dp, QR picture 58×58dp, caption 156dp wide.
            constraintSet.constrainWidth(R.id.qr_thumb_logo, SizeUtils.dp2px(52));
            constraintSet.constrainHeight(R.id.qr_thumb_logo, SizeUtils.dp2px(58));
            constraintSet.constrainWidth(R.id.qr_pic, SizeUtils.dp2px(58));
            constraintSet.constrainHeight(R.id.qr_pic, SizeUtils.dp2px(58));
            constraintSet.constrainWidth(R.id.goods_qr_font, SizeUtils.dp2px(156));
            constraintSet.applyTo(layout);
        }
    }

    @BindingAdapter("qrNote")
    public static void setQrNote(QrImageBottom qrImage, String note) {
        qrImage.binding.qrNote.setText(note);
    }

    @BindingAdapter("thumb")
    public static void setThumb(QrImageBottom qrImage, String url) {
        // Builds a 50dp QR source from the URL. fetchQrUrl passes the resulting drawable to the
        // callback, and the callback sets it as the picture's background.
        ShareArg.Url shareUrl = new ShareArg.Url(url, SizeUtils.dp2px(50));
        Resources resources = qrImage.getResources();
        ImageView qrPic = qrImage.binding.qrPic;
        shareUrl.fetchQrUrl(resources, (box) -> qrPic.setBackground(box));
    }

    /**
     * Same QR generation as setThumb, applied to a plain ImageView instead of this view's own
     * picture.
     */
    @BindingAdapter("qrCode")
    public static void setQrCode(ImageView pic, String url) {
        ShareArg.Url shareUrl = new ShareArg.Url(url, SizeUtils.dp2px(50));
        Resources resources = pic.getResources();
        shareUrl.fetchQrUrl(resources, (box) -> pic.setBackground(box));
    }
}
