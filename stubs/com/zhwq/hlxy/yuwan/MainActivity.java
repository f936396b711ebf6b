package com.zhwq.hlxy.yuwan;

import android.app.Activity;

/**
 * Stand-in for the game's main activity, which LauncherActivity opens after the splash.
 */
public class MainActivity extends Activity {
}
