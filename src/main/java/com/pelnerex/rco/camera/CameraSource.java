/*
 * Empty marker interface implemented by CameraHelper; it declares no methods.
 */
package com.pelnerex.rco.camera;

public interface CameraSource {
}
