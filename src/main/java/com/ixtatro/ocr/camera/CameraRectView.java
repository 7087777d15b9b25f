/*
 * Draws the framing overlay for photographing an ID card over the camera preview: a dark
 * translucent mask outside a card-shaped window, coloured corner brackets, a face or back outline
 * image inside the window, and a line of white text above and below it. All geometry is computed
 * once in the constructor from the screen size, with width and height swapped, and onDraw only
 * reads it. setTexts changes which outline and strings are shown and triggers a redraw, and the
 * getters expose the window's edges in this view's pixels.
 */
package com.ixtatro.ocr.camera;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.WindowManager;

import com.ixtatro.mvpbase.utils.AuthUtils;
import com.ixtatro.mvpbase.utils.DensityUtils;
import com.ixtatro.ocr.R;

public class CameraRectView extends View {

    public int viewWidth;
    public int viewHeight;
    public int screenWidth;
    public int screenHeight;

    // 定义内部矩形形
    public int rectLeft;
    public int rectTop;
    public int rectRight;
    public int rectBottom;
    public int cornerLength;

    //实际身份证卡片宽高
    public int cardWidth;
    /**
     * cardWidth is the frame's vertical extent and cardHeight its horizontal extent, because
     * viewWidth takes the screen height and viewHeight the screen width.
     */
    public int cardHeight;


    /**
     * 画笔
     */
    public Paint strokePaint;
    public Paint topTextPaint;
    public Paint bottomTextPaint;
    public Paint bitmapPaint;

    /**
     * 画笔绘制区域
     */
    public Rect topTextRect;
    public Rect bottomTextRect;
    /**
     * base line坐标
     */
    public int topTextBaselineY;
    public int bottomTextBaselineY;

    public Bitmap faceBitmap;
    public Bitmap backBitmap;

    public String topText = "";
    public String bottomText = "";

    public Context context;

    public String cardType;


    public CameraRectView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.context = context;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // The casts require the view to be created with an Activity context; any other Context
        // throws ClassCastException.
        screenHeight = DensityUtils.getScreenHeight((Activity) this.context);
        screenWidth = DensityUtils.getScreenWidth((Activity) this.context);
        viewWidth = screenHeight;
        viewHeight = screenWidth;

        cardWidth = viewHeight - (int) DensityUtils.dp2px(this.context, 60);
        // The long side follows the card ratio 85.63 to 54. With a 1080 by 2160 screen and a 60dp
        // margin of 180px, cardWidth is 900 and cardHeight is (int)(900 * 85.63 / 54) = 1427.
        cardHeight = (int) (cardWidth * 85.63 / 54);

        // Centres the frame; continuing the example, rectTop = (1080 - 900) / 2 = 90, rectLeft =
        // (2160 - 1427) / 2 = 366, rectBottom = 990, rectRight = 1793.
        rectTop = (viewHeight - cardWidth) / 2;
        rectLeft = (viewWidth - cardHeight) / 2;
        rectBottom = rectTop + cardWidth;
        rectRight = rectLeft + cardHeight;


        // Each corner bracket arm is an eighth of the screen width, 135px for a 1080px-wide
        // screen.
        cornerLength = screenWidth / 8;


        // 初始化绘制画笔，抗锯齿
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);

        // 创建线条画笔，并设置线条颜色
        if (AuthUtils.getDriverRole().equals("1")) {
            strokePaint.setColor(this.context.getResources().getColor(R.color.o_red_main)); //线色
        } else {
            strokePaint.setColor(this.context.getResources().getColor(R.color.o_blue)); //线色
        }

        // 设置画笔风格(空心)
        strokePaint.setStyle(Paint.Style.STROKE);

        // 设置空心的边框宽度
        strokePaint.setStrokeWidth(5);

        // 设置透明度
        strokePaint.setAlpha(0xff);


        topTextPaint = new Paint();
        topTextPaint.setAntiAlias(true);

        topTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        topTextPaint.setStrokeWidth(3f);
        topTextPaint.setTextSize(35);
        topTextRect = new Rect(rectLeft, rectTop - 80, rectRight, rectTop - 10);
        Paint.FontMetricsInt fontTopMetricsInt = topTextPaint.getFontMetricsInt();
        // Centres the text vertically in topTextRect. The font's top is negative, so the baseline
        // is the rect top plus half the spare height minus top. For a 70px rect with top -40 and
        // bottom 10, this is rect top + (70 - 50) / 2 + 40 = rect top + 50.
        topTextBaselineY = topTextRect.top + (topTextRect.bottom - topTextRect.top - fontTopMetricsInt.bottom + fontTopMetricsInt.top) / 2 - fontTopMetricsInt.top;
        // 设置文字水平居中绘制，y 坐标需要基于 baseline
        topTextPaint.setTextAlign(Paint.Align.CENTER);


        bottomTextPaint = new Paint();
        bottomTextPaint.setAntiAlias(true);
        bottomTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bottomTextPaint.setStrokeWidth(3);
        bottomTextPaint.setTextSize(28);
        bottomTextRect = new Rect(rectLeft, rectBottom + 10, rectRight, rectBottom + 80);
        Paint.FontMetricsInt fontbottomMetricsInt = bottomTextPaint.getFontMetricsInt();
        // Same centring for the bottom text. Both baselines are computed only here, so a later
        // change of text size would need them recomputed.
        bottomTextBaselineY = bottomTextRect.top + (bottomTextRect.bottom - bottomTextRect.top - fontbottomMetricsInt.bottom + fontbottomMetricsInt.top) / 2 - fontbottomMetricsInt.top;
        // 设置文字水平居中绘制，y 坐标需要基于 baseline
        bottomTextPaint.setTextAlign(Paint.Align.CENTER);

        bitmapPaint = new Paint();
        faceBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.authen_id_card_face);
        backBitmap = BitmapFactory.decodeResource(this.context.getResources(), R.mipmap.authen_id_card_back);

    }

    /**
     * Null arguments keep the current value, so callers can update only some of the three;
     * invalidate schedules onDraw to show the change.
     */
    public void setTexts(String cardType, String name, String no) {
        if (cardType != null) {
            this.cardType = cardType;
        }
        if (name != null) {
            this.topText = name;
        }
        if (no != null) {
            this.bottomText = no;
        }
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        //绘制顶部背景
        topTextPaint.setColor(Color.TRANSPARENT);
        canvas.drawRect(topTextRect, topTextPaint);

        //绘制底部背景
        bottomTextPaint.setColor(Color.TRANSPARENT);
        canvas.drawRect(bottomTextRect, bottomTextPaint);

        // Only these two cardType strings draw an outline image; any other value, or null, shows
        // the frame without one. The face image is right-aligned 46dp inside the frame, a fifth of
        // the way down; the back image sits 42dp right of and 36dp below the frame's top-left
        // corner.
        if (cardType != null && cardType.equals("type_id_card_face")) {
            int faceLeft = (int) (rectRight - DensityUtils.dp2px(context, 46) - this.faceBitmap.getWidth());
            int faceTop = rectTop + (rectBottom - rectTop) / 5;
            Bitmap faceBitmap = this.faceBitmap;
            canvas.drawBitmap(faceBitmap, faceLeft, faceTop, bitmapPaint);
        } else if (cardType != null && cardType.equals("type_id_card_back")) {
            int backLeft = (int) (rectLeft + DensityUtils.dp2px(context, 42));
            int backTop = (int) (rectTop + DensityUtils.dp2px(context, 36));
            Bitmap backBitmap = this.backBitmap;
            canvas.drawBitmap(backBitmap, backLeft, backTop, bitmapPaint);
        }

        // This paint is recoloured before each use, so this semi-transparent black must come after
        // the transparent backgrounds and before the white text. The four rectangles mask the
        // bottom, top, left and right strips of the view, leaving the card window clear.
        topTextPaint.setColor(0xA0000000);
        topTextRect = new Rect(0, viewHeight / 2 + cardWidth / 2, viewWidth, viewHeight);
        canvas.drawRect(topTextRect, topTextPaint);

        topTextRect = new Rect(0, 0, viewWidth, viewHeight / 2 - cardWidth / 2);
        canvas.drawRect(topTextRect, topTextPaint);

        topTextRect = new Rect(0, viewHeight / 2 - cardWidth / 2, (viewWidth - cardHeight) / 2, viewHeight / 2 + cardWidth / 2);
        canvas.drawRect(topTextRect, topTextPaint);

        topTextRect = new Rect(viewWidth - (viewWidth - cardHeight) / 2, viewHeight / 2 - cardWidth / 2, viewWidth, viewHeight / 2 + cardWidth / 2);
        canvas.drawRect(topTextRect, topTextPaint);


        //绘制顶部文字
        topTextRect = new Rect(rectLeft, rectTop -80, rectRight, rectTop - 10);
        topTextPaint.setColor(Color.WHITE);
        canvas.drawText(topText, topTextRect.centerX(), topTextBaselineY, topTextPaint);


        //绘制底部文字
        bottomTextRect = new Rect(rectLeft, rectBottom + 10, rectRight, rectBottom + 80);
        bottomTextPaint.setColor(Color.WHITE);
        canvas.drawText(bottomText, bottomTextRect.centerX(), bottomTextBaselineY, bottomTextPaint);

        // 绘制( 四个角线条)
        // 顶部左侧 - 横线
        canvas.drawLine(rectLeft, rectTop, rectLeft + cornerLength, rectTop, strokePaint);
        // 顶部右侧 - 横线
        canvas.drawLine(rectRight - cornerLength, rectTop, rectRight, rectTop, strokePaint);
        // 顶部左侧 - 竖线
        canvas.drawLine(rectLeft, rectTop, rectLeft, rectTop + cornerLength, strokePaint);
        // 顶部右侧 - 竖线
        canvas.drawLine(rectRight, rectTop, rectRight, rectTop + cornerLength, strokePaint);
        // 底部左侧 - 横线
        canvas.drawLine(rectLeft, rectBottom, rectLeft + cornerLength, rectBottom, strokePaint);
        // 底部右侧 - 横线
        canvas.drawLine(rectRight - cornerLength, rectBottom, rectRight, rectBottom, strokePaint);
        // 底部左侧 - 竖线
        canvas.drawLine(rectLeft, rectBottom - cornerLength, rectLeft, rectBottom, strokePaint);
        // 底部右侧 - 竖线
        canvas.drawLine(rectRight, rectBottom - cornerLength, rectRight, rectBottom, strokePaint);
    }


    public int getRectLeft() {
        return rectLeft;
    }

    public int getRectBottom() {
        return rectBottom;
    }

    public int getRectRight() {
        return rectRight;
    }

    public int getRectTop() {
        return rectTop;
    }

    public int getViewHeight() {
        return viewHeight;
    }

    public int getViewWidth() {
        return viewWidth;
    }

}
