/*
 * Carries a single boolean, isNews, and has no behavior of its own.
 */
package com.veltanix.module.core.data.api.model;

public class UnreadMsg{
    public boolean isNews;
}
