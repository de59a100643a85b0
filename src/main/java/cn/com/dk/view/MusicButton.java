/*
 * Image view that spins continuously as a play/pause indicator, driven by one rotation animator
 * that every constructor builds through init. playMusic moves from stop to playing, then toggles
 * between playing and pause, and each step calls start, resume or pause on the animator. stopMusic
 * ends the animation and returns to the stop state.
 */
package cn.com.dk.view;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class MusicButton extends AppCompatImageView {
    public static final int STATE_PLAYING = 1;

    public static final int STATE_PAUSE = 2;

    public static final int STATE_STOP = 3;//默认值

    private ObjectAnimator objectAnimator;

    /**
     * 当前状态
     */
    public int state;

    public MusicButton(Context context) {
        super(context);
        init();
    }

    public MusicButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MusicButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        state = STATE_STOP;
        // The view turns a full 360 degrees every 5 seconds at constant speed, restarting from 0
        // with no end.
        objectAnimator = ObjectAnimator.ofFloat(this, "rotation", 0f, 360f);
        objectAnimator.setDuration(5000);// 5秒旋转一周
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);// 无限旋转
        objectAnimator.setRepeatMode(ValueAnimator.RESTART);// 从头执行
    }

    /**
     * 播放或暂停音乐
     */
    public void playMusic() {

        // From stop the animation starts at 0 degrees, while from pause it resumes at the paused
        // angle; a call while playing pauses it, so repeated calls toggle.
        if (state == STATE_STOP) {
            objectAnimator.start();
            state = STATE_PLAYING;
        } else if (state == STATE_PAUSE) {
            objectAnimator.resume();
            state = STATE_PLAYING;
        } else if (state == STATE_PLAYING) {
            objectAnimator.pause();
            state = STATE_PAUSE;
        }
    }

    /**
     * 停止播放
     */
    public void stopMusic() {
        // end() halts the animator, so the next playMusic takes the stop branch and starts a fresh
        // rotation.
        objectAnimator.end();
        state = STATE_STOP;
    }

    public int getState(){
        return state;
    }
}
