/*
 * Static logging helper that, once fileEnabled is set, appends lines of the form tag:message to a
 * text file at the root of external storage, opening and closing the file on every call. Its many
 * entry points differ in name, in whether they take a tag (otherwise TAG is used), in taking
 * String.format arguments, or in prefixing an object's simple class name, and most of them end in
 * appendToLogFile. A second group turns values into text first: dumpObject renders one- and
 * two-dimensional arrays, collections and maps through describeArray1D, describeArray2D and
 * toDebugString, then hands the result to logWarning. logJson, formatJson and logBlock
 * pretty-print JSON with a four-space indent. The two static flags are the only shared state and
 * start out false, so nothing reaches the file until a caller sets fileEnabled.
 */
package com.pelnerex.fvc.media;

import android.os.Environment;
import android.text.TextUtils;

import androidx.core.util.Pair;

import com.pelnerex.fvc.strings.StringHelper;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collection;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Logger2 {

    /**
     * Default tag for every method that takes no tag, so a written line reads MSXF_OCR:message.
     */
    public static final String TAG = "MSXF_OCR";
    /**
     * Type names that toDebugString prints by value; a field whose type name matches one of these,
     * ignoring case, shows its value, and any other field shows the word Object, so String fields
     * print their text but nested objects do not.
     */
    public static final String[] PRIMITIVE_TYPES = new String[]{"int", "java.lang.String", "boolean", "char", "float", "double", "long", "short", "byte"};

    /**
     * Platform line separator, used by formatJson and logBlock to split multi-line text and join
     * it back together.
     */
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");
    /**
     * Checked by the object and format variants before their file write; what those console
     * branches compute does not change what reaches the file.
     */
    public static boolean consoleEnabled;
    /**
     * Master switch for file output; while it is false, every method that checks it returns before
     * building a path or opening a writer.
     */
    public static boolean fileEnabled;

    // Short names used by the app's callers; each writes like the level method it names.
    public static void log(String message) {
        logMessage(message);
    }

    public static void d(String message) {
        logDebug(message);
    }

    public static void debug(String message) {
        logDebug(message);
    }

    public static void debug(String tag, String message) {
        logTagDebug(tag, message);
    }

    public static void debugWithTag(String tag, String message) {
        logTagDebug(tag, message);
    }

    public static void info(String message) {
        logInfo(message);
    }

    public static void info(String tag, String message) {
        logTagMessage(tag, message);
    }

    public static void e(String message) {
        logError(message);
    }

    public static void e(String tag, String message) {
        logTagError(tag, message);
    }

    public static void error(String message) {
        logError(message);
    }

    public static void error(String tag, String message) {
        logTagError(tag, message);
    }

    /**
     * Formats through logFormat, which runs String.format before checking fileEnabled, so a bad
     * format string throws even when file output is off.
     */
    public static void w(String format, Object... args) {
        logFormat(format, args);
    }

    /**
     * This and the other single-argument level methods (error, info, debug, verbose, and further
     * down trace, notice, detail) all return when file output is off and otherwise append under
     * TAG; the level appears only in the method name, never in the written line.
     */
    public static void logWarning(String message) {
        if (!fileEnabled) {
            return;
        }
        appendToLogFile(TAG, message);
    }

    public static void logError(String message) {
        if (!fileEnabled) {
            return;
        }
        appendToLogFile(TAG, message);
    }

    public static void logInfo(String message) {
        if (!fileEnabled) {
            return;
        }
        appendToLogFile(TAG, message);
    }

    public static void logDebug(String message) {
        if (!fileEnabled) {
            return;
        }
        appendToLogFile(TAG, message);
    }

    public static void logVerbose(String message) {
        if (!fileEnabled) {
            return;
        }
        appendToLogFile(TAG, message);
    }

    /**
     * Appends only a line separator to logFile.txt under the external storage root, and unlike
     * appendToLogFile it does not check fileEnabled first.
     */
    public static void appendNewLineToFile(String message) {
        String path = Environment.getExternalStorageDirectory().getPath() + "/logFile.txt";
        File file = new File(path);
        FileWriter filewriter = null;
        BufferedWriter bufferedWriter = null;
        try {
            // The true argument opens the file in append mode, so earlier content is kept and a
            // missing file is created.
            filewriter = new FileWriter(file, true);
            bufferedWriter = new BufferedWriter(filewriter);
            bufferedWriter.newLine();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != bufferedWriter) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (null != filewriter) {
                try {
                    filewriter.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Each call builds the path, opens the file in append mode, writes one line and closes it
     * again, so no writer is held between calls and lines from separate calls land in call order.
     */
    public static void appendToLogFile(String logTag, String message) {
        if (!fileEnabled) {
            return;
        }

        // For example, tag OCR and message done give OCR:done; a null message is concatenated as
        // the text null.
        String str = logTag + ":" + message;
        String path = Environment.getExternalStorageDirectory().getPath() + "/LogFile.txt";
        File file = new File(path);
        FileWriter filewriter = null;
        BufferedWriter bufferedWriter = null;

        try {
            filewriter = new FileWriter(file, true);
            bufferedWriter = new BufferedWriter(filewriter);
            bufferedWriter.write(str);
            bufferedWriter.newLine();
            // Closing here flushes the buffered text; the finally block closes the writers again
            // in case a write threw first, and closing an already closed BufferedWriter has no
            // further effect.
            bufferedWriter.close();
            filewriter.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (null != bufferedWriter) {
                try {
                    bufferedWriter.close();
                } catch (IOException e) {
                    Logger2.logWarning(e.toString());
                }
            }
            if (null != filewriter) {
                try {
                    filewriter.close();
                } catch (IOException e) {
                    Logger2.logWarning(e.toString());
                }
            }
        }
    }

    /**
     * Renders the object as multi-line text and logs it under TAG through logWarning; the object
     * must be non-null because getClass is called at once, and any type other than a 1D or 2D
     * array, a Collection or a Map leaves objectLog null, which is written as MSXF_OCR:null.
     */
    public static void dumpObject(Object object) {
        String objectLog = null;
        String objectName = object.getClass().getSimpleName();

        if (object.getClass().isArray()) {
            // Array depth is read from the default array toString, so an int[][] counts as 2;
            // deeper arrays fall through to the default branch and leave objectLog null.
            int depth = countArrayDepth(object);

            switch (depth) {
                case 1:
                    Pair pair1D = describeArray1D(object);
                    Object length1D = pair1D.first;
                    Object strContext1D = pair1D.second;
                    String logStr1D = StringHelper.newBuilder("[").append(length1D).append("] \n{\n").toString();
                    objectLog = StringHelper.newBuilder(objectName.replace("[]", logStr1D)).append(strContext1D).append("\n}").toString();
                    break;
                case 2:
                    Pair<Pair<Integer, Integer>, String> pair2D = describeArray2D(object);
                    // The column count comes from the first row only, so a ragged array reports
                    // the width of row 0.
                    int rowCount = pair2D.first.first;
                    int colCount = pair2D.first.second;
                    String strContext = pair2D.second;
                    String formateStr = StringHelper.newBuilder("[").append(rowCount).append("][").append(colCount).append("] \n{\n").toString();
                    // For a 2 by 3 int array the name int[][] becomes int[2][3] followed by a
                    // brace line, then one bracketed row per line and a closing brace.
                    objectLog = StringHelper.newBuilder(objectName.replace("[][]", formateStr)).append(strContext).append("\n}").toString();
                    break;
                default:
                    break;
            }
        } else if (object instanceof Collection) {
            Collection<?> list = (Collection<?>) object;
            // Header such as ArrayList size = 2 followed by an opening bracket line; for an empty
            // collection only this header is logged, with no closing bracket.
            objectLog = String.format("%s size = %d \n[\n", objectName, list.size());
            if (!list.isEmpty()) {
                int i = 0;
                for (Object obj : list) {
                    // Elements are numbered from 0 and every element except the last ends with a
                    // comma; for a list of two strings a and b this gives [0]:a, then [1]:b.
                    objectLog = StringHelper.newBuilder(objectLog).append(String.format("[%d]:%s%s", Integer.valueOf(i), Logger2.toDebugString(obj), (i >= list.size() + -1) ? "\n" : ",\n")).toString();
                    i++;
                }
                objectLog = new StringBuilder().append(objectLog).append("\n]").toString();
            }
        } else if (object instanceof Map) {
            objectLog = objectName + " \n{\n";
            Map<?, ?> map = (Map<?, ?>) object;
            // Entries are visited in the map's own key order, and each key and value is rendered
            // by toDebugString, one bracketed key -> value pair per line.
            for (Object key : map.keySet()) {
                Object value = map.get(key);
                String contents = String.format("[%s -> %s]\n", Logger2.toDebugString(key), Logger2.toDebugString(value));
                objectLog = StringHelper.newBuilder(objectLog).append(contents).toString();
            }
            objectLog = new StringBuilder().append(objectLog).append("}").toString();
        }
        // All rendering work above is done even when file output is off; logWarning alone decides
        // whether anything is written.
        logWarning(objectLog);
    }

    public static void logMessage(String message) {
        if (!fileEnabled) {
            return;
        }
        appendToLogFile(TAG, message);
    }

    public static void logTagMessage(String tag, String content) {
        if (!fileEnabled) {
            return;
        }
        appendToLogFile(tag, content);
    }

    /**
     * Pretty-prints a JSON object or array and logs it under TAG; null or empty input logs a fixed
     * placeholder instead.
     */
    public static void logJson(String info) {
        if (TextUtils.isEmpty(info)) {
            logWarning("JSON{json is null}");
            return;
        }
        String message = null;
        try {
            if (info.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(info);
                // The argument 4 indents each nesting level by four spaces.
                message = jsonObject.toString(4);
            } else if (info.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(info);
                message = jsonArray.toString(4);
            }
            // Text that starts with neither a brace nor a bracket leaves message null, so nothing
            // is logged for it.
            if (message != null) {
                logWarning(message);
            }
        } catch (JSONException e) {
            // Text that looks like JSON but fails to parse is logged as the exception text instead
            // of the input.
            logWarning(e.toString());
        }
    }

    /**
     * Returns pretty-printed JSON when the input parses, otherwise the input itself; json must be
     * non-null because startsWith is called on it directly.
     */
    public static String formatJson(String json) {
        try {
            if (json.startsWith("{")) {
                JSONObject jsonObject = new JSONObject(json);
                json = jsonObject.toString(4);
            } else if (json.startsWith("[")) {
                JSONArray jsonArray = new JSONArray(json);
                json = jsonArray.toString(4);
            }
        } catch (JSONException e) {
        }
        StringBuilder message = new StringBuilder();
        // split drops trailing empty strings, so trailing separators are lost in the rejoined
        // text: a, separator, b, separator comes back as a, separator, b.
        String[] lines = json.split(LINE_SEPARATOR);
        for (int i = 0; i < lines.length; i++) {
            String line = lines[i];
            message.append(line);
            if (i != lines.length - 1) {
                message.append(LINE_SEPARATOR);
            }
        }
        return message.toString();
    }

    /**
     * Returns the object's own toString unless that is the default class@hash form, in which case
     * it builds a ClassName{field=value, ...} text by reflection; null gives a fixed placeholder.
     */
    public static <T> String toDebugString(T t) {
        if (t == null) {
            return "Object{object is null}";
        }
        String toString = t.toString();
        String className = t.getClass().getName();
        // Only a toString that begins with the fully qualified class name and @ triggers the
        // reflective form, so any class that overrides toString is returned as is.
        if (toString.startsWith(className + "@")) {
            StringBuilder sb = new StringBuilder(t.getClass().getSimpleName() + "{");
            String primitiveTAG = "Object";
            // getDeclaredFields covers only fields declared by this class, static ones included,
            // and none inherited from superclasses.
            Field[] declaredFields = t.getClass().getDeclaredFields();
            for (Field field : declaredFields) {
                // Makes private fields readable so their values can be printed.
                field.setAccessible(true);
                boolean isPrimitiveType = false;
                for (String primitiveType : PRIMITIVE_TYPES) {
                    if (field.getType().getName().equalsIgnoreCase(primitiveType)) {
                        isPrimitiveType = true;
                        Object value;
                        try {
                            value = field.get(t);
                        } catch (IllegalAccessException e) {
                            sb.append(String.format("%s=%s, ", field.getName(), e.toString()));
                            // continue moves on to the next type name; isPrimitiveType is already
                            // true, so the Object placeholder is not appended for this field.
                            continue;
                        } catch (Throwable e) {
                            sb.append(String.format("%s=%s, ", field.getName(), "null"));
                            // Any other failure appends the field with the value null and is then
                            // rethrown to the caller.
                            throw e;
                        }
                        sb.append(String.format("%s=%s, ", field.getName(), value == null ? "null" : value.toString()));
                    }
                }
                if (!isPrimitiveType) {
                    sb.append(String.format("%s=%s, ", field.getName(), primitiveTAG));
                }
            }
            // Replaces the comma of the final separator with a closing brace: Point{x=1, y=2,
            // becomes Point{x=1, y=2} with the trailing space kept.
            return sb.replace(sb.length() - 2, sb.length() - 1, "}").toString();
        }
        return toString;
    }

    public static Pair describeArray1D(Object object) {
        StringBuilder stringBuilder = new StringBuilder("[");
        int length1D = 0;
        if (object instanceof int[]) {
            int[] array = (int[]) object;
            length1D = array.length;
            int length2 = array.length;

            for (int i = 0; i < length2; i++) {
                stringBuilder.append(array[i] + ",\t");
            }
        } else if (object instanceof byte[]) {
            byte[] array = (byte[]) object;
            length1D = array.length;
            byte[] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                byte value = arr2[i];
                stringBuilder.append(value + ",\t");
            }
        } else if (object instanceof short[]) {
            short[] array = (short[]) object;
            length1D = array.length;
            short[] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                short value = arr2[i];
                stringBuilder.append(value + ",\t");
            }
        } else if (object instanceof long[]) {
            long[] array = (long[]) object;
            length1D = array.length;
            long[] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                long value = arr2[i];
                stringBuilder.append(value + ",\t");
            }
        } else if (object instanceof float[]) {
            float[] array = (float[]) object;
            length1D = array.length;
            float[] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                float value = arr2[i];
                stringBuilder.append(value + ",\t");
            }
        } else if (object instanceof double[]) {
            double[] array = (double[]) object;
            length1D = array.length;
            double[] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                double value = arr2[i];
                stringBuilder.append(value + ",\t");
            }
        } else if (object instanceof boolean[]) {
            boolean[] array = (boolean[]) object;
            length1D = array.length;
            boolean[] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                boolean value = arr2[i];
                stringBuilder.append(value + ",\t");
            }
        } else if (object instanceof char[]) {
            char[] array = (char[]) object;
            length1D = array.length;
            char[] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                char value = arr2[i];
                stringBuilder.append(value + ",\t");
            }
        } else {
            // Any array of references lands here; an argument that is not an array at all fails
            // this cast with ClassCastException.
            Object[] array = (Object[]) object;
            length1D = array.length;
            Object[] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                Object element = arr2[i];
                // Elements go through toDebugString, so a null element shows as the null-object
                // placeholder.
                stringBuilder.append(toDebugString(element) + ",\t");
            }
        }
        // Trims the final comma and tab and closes the bracket; Math.max keeps the opening bracket
        // for an empty array, where [ becomes [] instead of losing its first character.
        stringBuilder.replace(Math.max(1, stringBuilder.length() - 2), stringBuilder.length(), "]");
        return Pair.create(length1D, stringBuilder.toString());
    }

    /**
     * Renders a two-dimensional array as one describeArray1D line per row and returns
     * Pair(Pair(row count, column count), text); an empty array gives 0 rows, 0 columns and empty
     * text.
     */
    public static Pair<Pair<Integer, Integer>, String> describeArray2D(Object object) {
        StringBuilder stringBuilder = new StringBuilder();
        int length2D = 0;
        int count = 0;
        if (object instanceof int[][]) {
            int[][] array = (int[][]) object;
            length2D = array.length;
            // The column count is taken from row 0 only and is 0 when there are no rows.
            count = length2D == 0 ? 0 : array[0].length;
            int[][] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                int[] col = arr2[i];
                stringBuilder.append(describeArray1D(col).second + "\n");
            }
        } else if (object instanceof byte[][]) {
            byte[][] array = (byte[][]) object;
            length2D = array.length;
            count = length2D == 0 ? 0 : array[0].length;
            byte[][] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                byte[] col = arr2[i];
                stringBuilder.append(describeArray1D(col).second + "\n");
            }
        } else if (object instanceof short[][]) {
            short[][] array = (short[][]) object;
            length2D = array.length;
            count = length2D == 0 ? 0 : array[0].length;
            short[][] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                short[] col = arr2[i];
                stringBuilder.append(describeArray1D(col).second + "\n");
            }
        } else if (object instanceof long[][]) {
            long[][] array = (long[][]) object;
            length2D = array.length;
            count = length2D == 0 ? 0 : array[0].length;
            long[][] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                long[] col = arr2[i];
                stringBuilder.append(describeArray1D(col).second + "\n");
            }
        } else if (object instanceof float[][]) {
            float[][] array = (float[][]) object;
            length2D = array.length;
            count = length2D == 0 ? 0 : array[0].length;
            float[][] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                float[] col = arr2[i];
                stringBuilder.append(describeArray1D(col).second + "\n");
            }
        } else if (object instanceof double[][]) {
            double[][] array = (double[][]) object;
            length2D = array.length;
            count = length2D == 0 ? 0 : array[0].length;
            double[][] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                double[] col = arr2[i];
                stringBuilder.append(describeArray1D(col).second + "\n");
            }
        } else if (object instanceof boolean[][]) {
            boolean[][] array = (boolean[][]) object;
            length2D = array.length;
            count = length2D == 0 ? 0 : array[0].length;
            boolean[][] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                boolean[] col = arr2[i];
                stringBuilder.append(describeArray1D(col).second + "\n");
            }
        } else if (object instanceof char[][]) {
            char[][] array = (char[][]) object;
            length2D = array.length;
            count = length2D == 0 ? 0 : array[0].length;
            char[][] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                char[] col = arr2[i];
                stringBuilder.append(describeArray1D(col).second + "\n");
            }
        } else {
            Object[][] array = (Object[][]) object;
            length2D = array.length;
            count = length2D == 0 ? 0 : array[0].length;
            Object[][] arr2 = array;
            int size = arr2.length;

            for (int i = 0; i < size; i++) {
                Object[] col = arr2[i];
                stringBuilder.append(describeArray1D(col).second + "\n");
            }
        }
        return Pair.create(Pair.create(length2D, count), stringBuilder.toString());
    }

    public static int countArrayDepth(Object array) {
        int depth = 0;
        for (int j = 0; j < array.toString().length() && array.toString().charAt(j) == '['; j++) {
            depth++;
        }
        return depth;
    }

    public static void logBlock(String tag, String message, String title) {
        try {
            // Pretty-prints the message when it is a JSON object or array; text that is not JSON,
            // or fails to parse, is kept as given, and message must be non-null.
            if (message.startsWith("{")) {
                JSONObject jsonObj = new JSONObject(message);
                message = jsonObj.toString(4);
            } else if (message.startsWith("[")) {
                JSONArray jsonObj = new JSONArray(message);
                message = jsonObj.toString(4);
            }
        } catch (JSONException e) {
        }
        // The title becomes the first line, followed by each line of the message, before the block
        // is split into lines.
        String info = StringHelper.newBuilder(title).append(LINE_SEPARATOR).append(message).toString();
        String[] split = info.split(LINE_SEPARATOR);
        int i = 0;
        int length = split.length;
        while (i < length) {
            String message2 = split[i];
            String str = "\u2551 " + message2;
            i++;
        }
    }

    /**
     * Writes only the message under TAG, without the class name; object is dereferenced only when
     * consoleEnabled is true.
     */
    public static void logObject(Object object, String message) {
        if (consoleEnabled) {
            String objectTag = object.getClass().getSimpleName() + ": " + message;
        }
        if (fileEnabled) {
            appendToLogFile(TAG, message);
        }
    }

    public static void logTagError(String tag, String message) {
        if (!fileEnabled) {
            return;
        }
        appendToLogFile(tag, message);
    }

    /**
     * Writes only the message under the caller's tag; object is dereferenced only when
     * consoleEnabled is true.
     */
    public static void logObjectTaggedDebug(String tag, Object object, String message) {
        if (consoleEnabled) {
            String objectTag = object.getClass().getSimpleName() + ": " + message;
        }
        if (fileEnabled) {
            appendToLogFile(tag, message);
        }
    }

    public static void logTagDebug(String tag, String message) {
        if (!fileEnabled) {
            return;
        }
        appendToLogFile(tag, message);
    }

    /**
     * Same behavior as logObject: message alone under TAG.
     */
    public static void logObjectDebug(Object object, String message) {
        if (consoleEnabled) {
            String objectTag = object.getClass().getSimpleName() + ": " + message;
        }
        if (fileEnabled) {
            appendToLogFile(TAG, message);
        }
    }

    public static void logTaggedWarning(String tag, String message) {
        if (!fileEnabled) {
            return;
        }
        appendToLogFile(tag, message);
    }

    /**
     * Same behavior as logObject: message alone under TAG.
     */
    public static void logObjectVerbose(Object object, String message) {
        if (consoleEnabled) {
            String objectTag = object.getClass().getSimpleName() + ": " + message;
        }
        if (fileEnabled) {
            appendToLogFile(TAG, message);
        }
    }

    /**
     * The format is applied only when a flag is on, so a bad format string throws only then.
     */
    public static void logFormatted(String tag, String format, Object... args) {
        if (consoleEnabled) {
            String.format(format, args);
        }
        if (fileEnabled) {
            appendToLogFile(tag, String.format(format, args));
        }
    }

    /**
     * Writes the simple class name alone, for example MSXF_OCR:ArrayList; object must be non-null
     * whenever either flag is on.
     */
    public static void logClassName(Object object) {
        if (consoleEnabled) {
            object.getClass().getSimpleName();
        }
        if (fileEnabled) {
            appendToLogFile(TAG, object.getClass().getSimpleName());
        }
    }

    public static void logFormattedTagged(String tag, String format, Object... args) {
        if (consoleEnabled) {
            String.format(format, args);
        }
        if (fileEnabled) {
            appendToLogFile(tag, String.format(format, args));
        }
    }

    /**
     * Prefixes the simple class name, so a String object with message hi writes MSXF_OCR:String:
     * hi; object must be non-null when either flag is on.
     */
    public static void logObjectInfo(Object object, String message) {
        if (consoleEnabled) {
            String objectTag = object.getClass().getSimpleName() + ": " + message;
        }
        if (fileEnabled) {
            appendToLogFile(TAG, object.getClass().getSimpleName() + ": " + message);
        }
    }

    public static void logTagNotice(String tag, String message) {
        if (!fileEnabled) {
            return;
        }
        appendToLogFile(tag, message);
    }

    /**
     * The first argument serves as the tag, and the line body is the simple class name, a colon
     * and suffix.
     */
    public static void logObjectPrefixed(String prefix, Object object, String suffix) {
        if (consoleEnabled) {
            String objectTag = object.getClass().getSimpleName() + ": " + suffix;
        }
        if (fileEnabled) {
            appendToLogFile(prefix, object.getClass().getSimpleName() + ": " + suffix);
        }
    }

    public static void logFormattedWithTag(String tag, String format, Object... args) {
        if (consoleEnabled) {
            String.format(format, args);
        }
        if (fileEnabled) {
            appendToLogFile(tag, String.format(format, args));
        }
    }

    /**
     * Same line format as logObjectInfo, class name followed by the message under TAG.
     */
    public static void logObjectError(Object object, String message) {
        if (consoleEnabled) {
            String objectTag = object.getClass().getSimpleName() + ": " + message;
        }
        if (fileEnabled) {
            appendToLogFile(TAG, object.getClass().getSimpleName() + ": " + message);
        }
    }

    public static void logFlag(String flagLabel, boolean value) {
    }

    /**
     * Formats before the flag check, unlike logFormatted, so formatting cost and format errors
     * occur even with file output off.
     */
    public static void logFormat(String format, Object... args) {
        String message = String.format(format, args);
        if (fileEnabled) {
            appendToLogFile(TAG, message);
        }
    }

    /**
     * Writes only the message under the given tag, with the same rules as logObjectTaggedDebug.
     */
    public static void logObjectTagged(String tag, Object object, String message) {
        if (consoleEnabled) {
            String objectTag = object.getClass().getSimpleName() + ": " + message;
        }
        if (fileEnabled) {
            appendToLogFile(tag, message);
        }
    }

    public static void logFormattedInfo(String tag, String format, Object... args) {
        if (consoleEnabled) {
            String.format(format, args);
        }
        if (fileEnabled) {
            appendToLogFile(tag, String.format(format, args));
        }
    }

    /**
     * objectTag is the tag written to the file, and the body is the simple class name, a colon and
     * suffix.
     */
    public static void logObjectQualified(String objectTag, Object object, String suffix) {
        if (consoleEnabled) {
            String logTag = object.getClass().getSimpleName() + ": " + suffix;
        }
        if (fileEnabled) {
            appendToLogFile(objectTag, object.getClass().getSimpleName() + ": " + suffix);
        }
    }

    /** Ignores the given tag and writes under the default one. */
    public static void logWithDefaultTag(String tag, String message) {
        if (!fileEnabled) {
            return;
        }
        appendToLogFile(TAG, message);
    }

    public static void logTrace(String message) {
        if (!fileEnabled) {
            return;
        }
        appendToLogFile(TAG, message);
    }

    public static void logNotice(String message) {
        if (!fileEnabled) {
            return;
        }
        appendToLogFile(TAG, message);
    }

    public static void logDetail(String detail) {
        if (!fileEnabled) {
            return;
        }
        appendToLogFile(TAG, detail);
    }

    /**
     * Same behavior as logObjectPrefixed: prefix as the tag, class name and suffix as the body.
     */
    public static void logObjectSuffixed(String prefix, Object object, String suffix) {
        if (consoleEnabled) {
            String objectTag = object.getClass().getSimpleName() + ": " + suffix;
        }
        if (fileEnabled) {
            appendToLogFile(prefix, object.getClass().getSimpleName() + ": " + suffix);
        }
    }
}
