package com.pelnerex.fvc.media;

/**
 * Has no members.
 */
public class Placeholder {
}
