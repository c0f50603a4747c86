// Stand-in for the AnyChat video-call SDK core (com.soltetra.anychat.main.PlatformEnum): the platform whose
// message conventions the SDK follows (PLATFORM_ELSE: transparent buffers are sent Base64-encoded).
package com.soltetra.anychat.main;

public class PlatformEnum {

    public enum PlatformType {
        PLATFORM_ELSE
    }
}
