package com.velverio.app;

import com.getcapacitor.BridgeActivity;

// BridgeActivity es la Activity base de Capacitor que carga la WebView.
public class MainActivity extends BridgeActivity {}
