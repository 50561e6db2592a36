/*
 * Image view that paints its picture clipped to rounded corners or, when isCircle is set, to a
 * circle centred in the content area. The constructor reads radius and isCircle from the styled
 * attributes and also decodes the android:src resource as a fallback bitmap. Each onDraw turns the
 * current drawable, or that fallback, into a bitmap and scales it to the area inside the padding.
 * It then paints the bitmap into a fresh ARGB bitmap through an SRC_IN mask and draws the result
 * at the padding offset.
 */
package com.drarilin.duomengda.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.drarilin.duomengda.R;

public class RoundImageView extends AppCompatImageView {

    private final Paint paint;
    private final Paint paintBorder;
    private Bitmap mSrcBitmap;
    private float mRadius;  // 设置圆角的半径
    private boolean mIsCircle = false;  // 设置是否为圆形，如果为圆形则设置无效

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // getDimension gives pixels, already converted from dp or sp, and 0 when radius is unset,
        // which draws square corners.
        final TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        mRadius = a.getDimension(R.styleable.RoundImageView_radius, 0);
        mIsCircle = a.getBoolean(R.styleable.RoundImageView_isCircle, false);
        // The raw android:src id is read as well because onDraw falls back to this bitmap when
        // getDrawable() is null; without attrs or src the id stays 0 and nothing is decoded.
        final int bitmapRes = attrs != null
                ? attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0)
                : 0;
        if (bitmapRes != 0) {
            // BitmapFactory answers null for a resource it cannot decode as a bitmap, for example
            // a vector drawable, so mSrcBitmap can stay null here.
            mSrcBitmap = BitmapFactory.decodeResource(getResources(), bitmapRes);
        }
        a.recycle();
        paint = new Paint();
        paint.setAntiAlias(true);

        paintBorder = new Paint();
        paintBorder.setAntiAlias(true);
    }

    @Override
    public void onDraw(final Canvas canvas) {
        // Content size: a 200 by 100 canvas with 10 px padding on each side gives w 180 and h 80,
        // and both the mask and the scaled bitmap use this size.
        final int w = canvas.getWidth() - getPaddingLeft() - getPaddingRight();
        final int h = canvas.getHeight() - getPaddingTop() - getPaddingBottom();
        // super.onDraw is never called, so ImageView's own drawing (scaleType, image matrix) does
        // not happen; the background is drawn before onDraw and is unaffected.
        final Bitmap bitmap = drawableToBitmap(getDrawable());
        // 没有可绘制的图片
        if (bitmap == null) {
            return;
        }
        if (mIsCircle) {
            //参数应该为view的有效宽高，不应包含padding的值
            canvas.drawBitmap(createCircleImage(reSizeImageC(bitmap, w, h), w, h), getPaddingLeft(), getPaddingTop(), null);
        } else {
            // This path stretches the bitmap to exactly w by h, so unlike the circle path it does
            // not keep the aspect ratio.
            canvas.drawBitmap(createRoundImage(reSizeImage(bitmap, w, h), w, h), getPaddingLeft(), getPaddingTop(), null);
        }
    }

    // 画圆角
    private Bitmap createRoundImage(final Bitmap source, final int w, final int h) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);// 设置画笔无锯齿
        final Bitmap target = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888); // 空白图
        final Canvas canvas = new Canvas(target); // 根据空白图建立画布
        // 画圆角
        final RectF rect = new RectF(0, 0, w, h);
        // The mask must be drawn before SRC_IN is set: SRC_IN then keeps the bitmap's pixels only
        // where the opaque rounded rectangle already lies.
        canvas.drawRoundRect(rect, mRadius, mRadius, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // 画图
        canvas.drawBitmap(source, 0, 0, paint);
        return target;
    }



    // 画圆形
    private Bitmap createCircleImage(final Bitmap source, final int w, final int h) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);// 设置画笔无锯齿

        final Bitmap target = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);// 空白图
        final Canvas canvas = new Canvas(target); // 根据空白图建立画布
        final int size = Math.min(w, h);
        // The diameter is the shorter side, so for 180 by 80 the circle has radius 40 around (90,
        // 40), with integer division.
        canvas.drawCircle(w / 2, h / 2, size / 2, paint); // 画圆

        // 画图
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The source is centred: a 180 by 90 source in a 180 by 80 target lands at (0, -5), and
        // whatever falls outside the circle is dropped by SRC_IN.
        canvas.drawBitmap(source, (w - source.getWidth()) / 2, (h - source.getHeight()) / 2, paint);
        return target;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The spec sizes are taken whatever their mode, so wrap_content gets all the space offered
        // and the image's own size never changes the measured size.
        this.setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    // 将Drawable转成Bitmap
    private Bitmap drawableToBitmap(Drawable drawable) {
        // A null drawable falls back to the bitmap decoded from android:src in the constructor,
        // else nothing is drawn.
        if (drawable == null) {
            if (mSrcBitmap != null) {
                return mSrcBitmap;
            }
            return null;
        }
        if (drawable instanceof BitmapDrawable) {
            // A BitmapDrawable's bitmap is handed over as is, with no new allocation; the steps
            // after this draw from it into new bitmaps.
            return ((BitmapDrawable) drawable).getBitmap();
        }

        // Drawables with no intrinsic size report -1, so those are drawn at the content size. A new
        // bitmap is allocated on every draw.
        final int intrinsicW = drawable.getIntrinsicWidth();
        final int intrinsicH = drawable.getIntrinsicHeight();
        final Bitmap bitmap = Bitmap.createBitmap(
                intrinsicW > 0 ? intrinsicW : Math.max(1, getWidth() - getPaddingLeft() - getPaddingRight()),
                intrinsicH > 0 ? intrinsicH : Math.max(1, getHeight() - getPaddingTop() - getPaddingBottom()),
                Bitmap.Config.ARGB_8888);
        // canvas的高宽与所传递的drawable一致
        final Canvas canvas = new Canvas(bitmap);
        // The bounds match the new bitmap, so the drawable fills it edge to edge.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }


    // 将bitmap压缩到指定大小
    private Bitmap reSizeImage(final Bitmap source, final int newWidth, final int newHeight) {
        final int bmpWidth = source.getWidth();
        final int bmpHeight = source.getHeight();

        // 计算压缩的比率
        final float scaleW = (float) newWidth / bmpWidth;
        final float scaleH = (float) newHeight / bmpHeight;
        // 获取想要缩放的matrix
        final Matrix matrix = new Matrix();
        matrix.postScale(scaleW, scaleH);
        // 获取新的bitmap

        return Bitmap.createBitmap(source, 0, 0, bmpWidth, bmpHeight, matrix, true);
    }

    //将bitmap压缩，相比上面的方法只是多了一步计算缩放的比例
    private Bitmap reSizeImageC(final Bitmap source, final int newWidth, final int newHeight) {
        int bmpWidth = source.getWidth();
        int bmpHeight = source.getHeight();
        float scale;
        // 计算居中偏移
        int scaleW = (newWidth - bmpWidth) / 2;
        int scaleH = (newHeight - bmpHeight) / 2;
        // Only a source smaller than the area on both sides is copied at its own size; an equal
        // side (room 0) goes to scaling.
        if (scaleW > 0 && scaleH > 0) {
            //do nothing
            return Bitmap.createBitmap(source, 0, 0, bmpWidth, bmpHeight, null, true);
        } else {
            // The longer side sets one uniform scale: 400 by 200 into 180 by 80 scales by 180 /
            // 400 = 0.45, giving 180 by 90, which createCircleImage centres and crops.
            if (bmpWidth > bmpHeight) {
                scale = (float) newWidth / bmpWidth;
            } else {
                scale = (float) newHeight / bmpHeight;
            }
        }
        // 获取想要缩放的matrix
        final Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(source, 0, 0, bmpWidth, bmpHeight, matrix, true);
    }
}
