// Stands in for Cling's ControlPoint (Cling is not served): runs UPnP actions; no network traffic here.
package org.fourthline.cling.controlpoint;

public interface ControlPoint {
}
