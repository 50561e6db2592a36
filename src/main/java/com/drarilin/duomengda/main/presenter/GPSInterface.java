/*
 * Single-method callback that receives a GPS on or off state as a boolean.
 */
package com.drarilin.duomengda.main.presenter;

public interface GPSInterface {
	void gpsSwitchState(boolean isOPen);
}
