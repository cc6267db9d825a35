/* A plain stand-in for Unity's player activity: an Activity, nothing more; the engine is not rebuilt here. */
package com.unity3d.player;

import android.app.Activity;

public class UnityPlayerActivity extends Activity {
}
