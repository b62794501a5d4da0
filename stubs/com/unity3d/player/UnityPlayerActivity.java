// Stand-in for the Unity engine's player activity: the engine is not rebuilt here,
// so this is a plain Activity that lets the app start.
package com.unity3d.player;

import android.app.Activity;

/**
 * Unlike Unity's class, which builds and shows a UnityPlayer view in onCreate, this body is empty.
 */
public class UnityPlayerActivity extends Activity {
}
