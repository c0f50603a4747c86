/*
 * Interface with no members, implemented by CameraHelper.
 */
package com.pelnerex.livingbody.camera;

public interface CameraOperations {
}
