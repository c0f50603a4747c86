// Stand-in for librestreaming (me.lake.librestreaming.filter.hardvideofilter.BaseHardVideoFilter): a video
// filter (e.g. a watermark); the stand-in keeps it but draws nothing with it.
package me.lake.librestreaming.filter.hardvideofilter;

public class BaseHardVideoFilter {
}
