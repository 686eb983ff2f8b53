package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in for Unity's player view, not an engine: a plain view. */
public class UnityPlayer extends FrameLayout {

    public UnityPlayer(Context context) {
        super(context);
    }
}
