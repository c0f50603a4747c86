/*
 * Holds a fixed JSON array of 26 history records as a single string constant for callers to parse.
 * Every record has the same economicId. Each record carries actual, forecast, previous and revised
 * values as quoted strings, a createTime text, a historyId and a bare numeric timestamp. Nothing
 * here parses or checks the text, so it only has to be valid JSON when some caller reads it.
 */
package com.prireno.crtrust.economic;

/**
 * Exposes the data only as raw text. Parsing is left to callers, for example
 * JsonUtils.fromJsonType with a list type, and each parse builds new objects from the same string.
 */
public class EconomicHistory {
    /**
     * The records are in non-decreasing timestamp order. The last seven share the same historyId,
     * previous value and timestamp and differ only in actual and createTime, so a lookup or map
     * keyed by historyId or timestamp keeps just one of them. Forecast is blank in those seven and
     * revised is blank in many records, so code that turns these fields into numbers must handle
     * blank text. createTime uses a month-name layout, not the numeric date pattern that JsonUtils
     * sets. The different indentation of one record has no effect on parsing.
     */
    public static final String historyJson = "[\n" +
            "  {\n" +
            "    \"actual\": \"103\",\n" +
            "    \"createTime\": \"Apr 10, 2017 12:04:14 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"102\",\n" +
            "    \"historyId\": 449366,\n" +
            "    \"previous\": \"103\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1456213500\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"102\",\n" +
            "    \"createTime\": \"Apr 10, 2017 12:04:14 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"103\",\n" +
            "    \"historyId\": 449367,\n" +
            "    \"previous\": \"103\",\n" +
            "    \"revised\": \"101\",\n" +
            "    \"timestamp\": 1458805500\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"105\",\n" +
            "    \"createTime\": \"Apr 10, 2017 12:04:14 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"101\",\n" +
            "    \"historyId\": 449368,\n" +
            "    \"previous\": \"102\",\n" +
            "    \"revised\": \"104\",\n" +
            "    \"timestamp\": 1461221100\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"104\",\n" +
            "    \"createTime\": \"Apr 10, 2017 12:04:14 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"104\",\n" +
            "    \"historyId\": 449369,\n" +
            "    \"previous\": \"105\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1464072300\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"102\",\n" +
            "    \"createTime\": \"Apr 10, 2017 12:04:14 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"103\",\n" +
            "    \"historyId\": 449370,\n" +
            "    \"previous\": \"104\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1466664300\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"103\",\n" +
            "    \"createTime\": \"Apr 10, 2017 12:04:14 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"101\",\n" +
            "    \"historyId\": 449371,\n" +
            "    \"previous\": \"102\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1469083500\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"101\",\n" +
            "    \"createTime\": \"Apr 10, 2017 12:04:14 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"103\",\n" +
            "    \"historyId\": 449372,\n" +
            "    \"previous\": \"103\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1472107500\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"103\",\n" +
            "    \"createTime\": \"Apr 10, 2017 12:04:14 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"101\",\n" +
            "    \"historyId\": 449373,\n" +
            "    \"previous\": \"101\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1474526700\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"103\",\n" +
            "    \"createTime\": \"Apr 10, 2017 12:04:14 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"103\",\n" +
            "    \"historyId\": 449374,\n" +
            "    \"previous\": \"103\",\n" +
            "    \"revised\": \"102\",\n" +
            "    \"timestamp\": 1477377900\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"102\",\n" +
            "    \"createTime\": \"Apr 10, 2017 12:04:14 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"102\",\n" +
            "    \"historyId\": 449375,\n" +
            "    \"previous\": \"103\",\n" +
            "    \"revised\": \"103\",\n" +
            "    \"timestamp\": 1479973500\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"106\",\n" +
            "    \"createTime\": \"Apr 10, 2017 12:04:14 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"103\",\n" +
            "    \"historyId\": 449376,\n" +
            "    \"previous\": \"102\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1481874300\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"106\",\n" +
            "    \"createTime\": \"Apr 10, 2017 12:04:14 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"106\",\n" +
            "    \"historyId\": 449377,\n" +
            "    \"previous\": \"106\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1485330300\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"107\",\n" +
            "    \"createTime\": \"Apr 10, 2017 12:04:14 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"106\",\n" +
            "    \"historyId\": 449378,\n" +
            "    \"previous\": \"106\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1487835900\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"105\",\n" +
            "    \"createTime\": \"Aug 8, 2017 12:35:07 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"107\",\n" +
            "    \"historyId\": 692633,\n" +
            "    \"previous\": \"107\",\n" +
            "    \"revised\": \"104\",\n" +
            "    \"timestamp\": 1490255100\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"108\",\n" +
            "    \"createTime\": \"Aug 8, 2017 12:35:07 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"104\",\n" +
            "    \"historyId\": 692634,\n" +
            "    \"previous\": \"105\",\n" +
            "    \"revised\": \"104\",\n" +
            "    \"timestamp\": 1493102700\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"109\",\n" +
            "    \"createTime\": \"Aug 8, 2017 12:35:07 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"108\",\n" +
            "    \"historyId\": 692635,\n" +
            "    \"previous\": \"109\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1495521900\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"109\",\n" +
            "    \"createTime\": \"Aug 8, 2017 12:35:07 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"109\",\n" +
            "    \"historyId\": 692636,\n" +
            "    \"previous\": \"109\",\n" +
            "    \"revised\": \"108\",\n" +
            "    \"timestamp\": 1498113900\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"109\",\n" +
            "    \"createTime\": \"Aug 8, 2017 12:35:07 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"108\",\n" +
            "    \"historyId\": 692637,\n" +
            "    \"previous\": \"109\",\n" +
            "    \"revised\": \"108\",\n" +
            "    \"timestamp\": 1500965100\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"111\",\n" +
            "    \"createTime\": \"Aug 24, 2017 6:14:38 PM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"108\",\n" +
            "    \"historyId\": 696718,\n" +
            "    \"previous\": \"108\",\n" +
            "    \"revised\": \"109\",\n" +
            "    \"timestamp\": 1503557100\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"115\",\n" +
            "    \"createTime\": \"Oct 10, 2017 9:07:19 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"\",\n" +
            "    \"historyId\": 698671,\n" +
            "    \"previous\": \"111\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1506408300\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"108\",\n" +
            "    \"createTime\": \"Oct 11, 2017 9:07:19 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"\",\n" +
            "    \"historyId\": 698671,\n" +
            "    \"previous\": \"111\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1506408300\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"102\",\n" +
            "    \"createTime\": \"Oct 12, 2017 9:07:19 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"\",\n" +
            "    \"historyId\": 698671,\n" +
            "    \"previous\": \"111\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1506408300\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"106\",\n" +
            "    \"createTime\": \"Oct 13, 2017 9:07:19 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"\",\n" +
            "    \"historyId\": 698671,\n" +
            "    \"previous\": \"111\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1506408300\n" +
            "  },\n" +
            "  {\n" +
            "    \"actual\": \"108\",\n" +
            "    \"createTime\": \"Oct 14, 2017 9:07:19 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"\",\n" +
            "    \"historyId\": 698671,\n" +
            "    \"previous\": \"111\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1506408300\n" +
            "  },\n" +
            "  {\n" +
            "  \"actual\": \"110\",\n" +
            "  \"createTime\": \"Oct 15, 2017 9:07:19 AM\",\n" +
            "  \"economicId\": 518,\n" +
            "  \"forecast\": \"\",\n" +
            "  \"historyId\": 698671,\n" +
            "  \"previous\": \"111\",\n" +
            "  \"revised\": \"\",\n" +
            "  \"timestamp\": 1506408300\n" +
            "},\n" +
            "  {\n" +
            "    \"actual\": \"107\",\n" +
            "    \"createTime\": \"Oct 16, 2017 9:07:19 AM\",\n" +
            "    \"economicId\": 518,\n" +
            "    \"forecast\": \"\",\n" +
            "    \"historyId\": 698671,\n" +
            "    \"previous\": \"111\",\n" +
            "    \"revised\": \"\",\n" +
            "    \"timestamp\": 1506408300\n" +
            "  }\n" +
            "\n" +
            "]";
}
