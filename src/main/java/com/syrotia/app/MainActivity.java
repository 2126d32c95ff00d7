/*
 * Android activity that hosts the Capacitor bridge, inheriting all behavior from BridgeActivity.
 */
package com.syrotia.app;

import com.getcapacitor.BridgeActivity;

public class MainActivity extends BridgeActivity {}
