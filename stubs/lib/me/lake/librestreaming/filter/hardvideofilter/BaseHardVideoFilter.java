// Stand-in for librestreaming (me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter): a video
// filter (e.g. a watermark); the stand-in camera view ignores it.
package me.lake.librestreaming.filter.hardvideofilter;

public class BaseHardVideoFilter {
}
