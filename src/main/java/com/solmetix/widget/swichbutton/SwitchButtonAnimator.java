/*
 * Drives a frame-by-frame integer animation for a switch button: startAnimate fixes a signed step,
 * runs the first frame at once, and each later frame is posted as a Handler message every
 * DELAY_MILLIS. Every frame passes the step to the listener and asks shouldContinue; the animator
 * never compares against endValue, so the listener decides when to stop. A listener must be set
 * before startAnimate, and the animator must be built on a thread with a Looper, since the
 * no-argument Handler binds to the current thread's Looper.
 */
package com.solmetix.widget.swichbutton;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

/**
 * 自定义动画类
 */
public class SwitchButtonAnimator {

  public boolean running = false;
  public int startValue;
  public int endValue;
  //增量
  public int step;
  //速度
  public int speed;

  //默认
  public static int DEFAULT_SPEED = 7;
  /**
   * These are static and not final, so changing them alters every animator at once; 16 ms gives
   * roughly 60 frames per second.
   */
  public static int DELAY_MILLIS = 16;
  public static int MESSAGE_WHAT = 0x100;

  public AnimateHandler handler = new AnimateHandler();
  //外部状态
  public OnAnimateListener listener;

  public static int getMessageWhat() {
    return MESSAGE_WHAT;
  }

  public static class AnimateHandler extends Handler {

    //使用这种方式进行相关业务的启动
    @Override
    public void handleMessage(@NonNull Message msg) {
      // Only messages tagged with this what value are run, and only when they carry a Runnable in
      // obj.
      if (msg.what == SwitchButtonAnimator.getMessageWhat()) {
        if (msg.obj != null)
          ((Runnable) msg.obj).run();
      }
    }
  }

  public interface OnAnimateListener {

    //开始动画
    void onAnimationStart();

    //数值更新触发
    void onAnimateUpdate(int step);

    //是否持续
    boolean shouldContinue();

    //动画结束
    void onAnimateEnd();
  }

  public SwitchButtonAnimator setOnAnimateListener(OnAnimateListener onAnimateListener) {
    if (onAnimateListener == null) {
      throw new IllegalArgumentException("onAnimateListener can not be null");
    } else {
      this.listener = onAnimateListener;
      return this;
    }
  }

  public void setSpeed(int speed) {
    if (speed <= 0) {
      // Zero or negative speeds fall back to the default, e.g. setSpeed(-3) stores 7.
      speed = DEFAULT_SPEED;
    }
    this.speed = speed;
  }

  //开始动画
  public void startAnimate(int startValue, int endValue) {
    running = true;
    this.startValue = startValue;
    this.endValue = endValue;

    step = speed;
    // The sign of step gives the direction: with speed 7, going from 0 to 40 gives step +7, and
    // from 40 to 0 gives -7.
    if (endValue > startValue) {
      //left_-->right_
      step = Math.abs(speed);
    } else if (endValue < startValue) {
      //right-->left
      step = -Math.abs(speed);
    } else {
      //当前不动
      running = false;
      // Equal values end at once, without onAnimationStart and without any frame.
      listener.onAnimateEnd();
      return;
    }
    //开始
    listener.onAnimationStart();
    //调用
    new AnimateRunnable().run();
  }

  public static boolean isRunning(SwitchButtonAnimator switchButtonAnimator) {
    return switchButtonAnimator.running;
  }

  public static int getStep(SwitchButtonAnimator switchButtonAnimator) {
    return switchButtonAnimator.step;
  }

  public static OnAnimateListener getListener(SwitchButtonAnimator switchButtonAnimator) {
    return switchButtonAnimator.listener;
  }

  public static AnimateHandler getHandler(SwitchButtonAnimator switchButtonAnimator) {
    return switchButtonAnimator.handler;
  }

  public static int getDelayMillis() {
    return DELAY_MILLIS;
  }

  public class AnimateRunnable implements Runnable {

    @Override
    public void run() {
      // stopAnimate only clears this flag, so a frame already queued returns here, and
      // onAnimateEnd is not called for it.
      if (!SwitchButtonAnimator.isRunning(SwitchButtonAnimator.this)) {
        return;
      }
      onStep();

      SwitchButtonAnimator.getListener(SwitchButtonAnimator.this).onAnimateUpdate(SwitchButtonAnimator.getStep(SwitchButtonAnimator.this));

      if (SwitchButtonAnimator.getListener(SwitchButtonAnimator.this).shouldContinue()) {
        scheduleNext();
      } else {
        //停止动画
        SwitchButtonAnimator.this.stopAnimate();
        SwitchButtonAnimator.getListener(SwitchButtonAnimator.this).onAnimateEnd();
      }
    }

    public final void onStep() {
    }

    // Posts this runnable again after the frame delay
    public final void scheduleNext() {
      Message message = SwitchButtonAnimator.getHandler(SwitchButtonAnimator.this).obtainMessage();
      message.what = SwitchButtonAnimator.getMessageWhat();
      message.obj = this;
      SwitchButtonAnimator.getHandler(SwitchButtonAnimator.this).sendMessageDelayed(message, SwitchButtonAnimator.getDelayMillis());
    }
  }

  public static SwitchButtonAnimator create() {
    return new SwitchButtonAnimator();
  }

  public SwitchButtonAnimator() {
    speed = DEFAULT_SPEED;
  }

  public void stopAnimate() {
    running = false;
  }
}
