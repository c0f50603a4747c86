/*
 * main copies each jar entry into a temporary jar, sending only .class entries through rewrite,
 * then moves the temporary jar over the input. rewrite walks the constant pool, passes each Utf8
 * string to map and copies everything else unchanged. map swaps android/support prefixes anywhere
 * in a string using the shared MAP table, so names, descriptors and signatures are all renamed.
 */
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

/**
 * Build tool: rewrites the android.support class names in a library jar to their androidx names, in place
 * (a library built against the support library then links against AndroidX). Only the constant pool of
 * each class is touched. Usage: java tools/Jetify.java classes.jar
 */
public class Jetify {

    /** Old internal-name prefix, new one; the first match wins, so a class comes before its package. */
    private static final String[][] MAP = {
            {"android/support/annotation/", "androidx/annotation/"},
            {"android/support/media/ExifInterface", "androidx/exifinterface/media/ExifInterface"},
            {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
            {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
            {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
            {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
            {"android/support/v4/view/PagerAdapter", "androidx/viewpager/widget/PagerAdapter"},
            {"android/support/v4/view/", "androidx/core/view/"},
            {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
            {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    public static void main(String[] args) throws IOException {
        // args[0] is the jar path; with no argument this throws before anything is written.
        Path jar = Paths.get(args[0]);
        Path out = Files.createTempFile("jetify", ".jar");
        try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar));
             ZipOutputStream zip = new ZipOutputStream(Files.newOutputStream(out))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // readAllBytes here reads only up to the end of the current entry.
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    data = rewrite(data);
                }
                // A fresh entry carrying just the name lets ZipOutputStream compute size and CRC
                // for the possibly changed bytes.
                zip.putNextEntry(new ZipEntry(e.getName()));
                zip.write(data);
                zip.closeEntry();
            }
        }
        // Reached only after both streams close without an exception, so a failed rewrite leaves
        // the input jar as it was.
        Files.move(out, jar, StandardCopyOption.REPLACE_EXISTING);
    }

    private static String map(String s) {
        if (!s.contains("android/support/")) {
            return s;
        }
        StringBuilder b = new StringBuilder();
        int i = 0;
        // Every position is scanned, so several names in one descriptor are each replaced; e.g.
        // (Landroid/support/v4/view/ViewPager;)V matches the ViewPager row before the package row
        // and becomes (Landroidx/viewpager/widget/ViewPager;)V.
        while (i < s.length()) {
            String hit = null;
            for (String[] m : MAP) {
                if (s.startsWith(m[0], i)) {
                    hit = m[0];
                    b.append(m[1]);
                    break;
                }
            }
            if (hit == null) {
                b.append(s.charAt(i++));
            } else {
                i += hit.length();
            }
        }
        return b.toString();
    }

    /** Copies a class file, mapping every CONSTANT_Utf8 entry; the rest of the file is copied as is. */
    private static byte[] rewrite(byte[] cls) throws IOException {
        DataInputStream in = new DataInputStream(new java.io.ByteArrayInputStream(cls));
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeInt(in.readInt());
        out.writeInt(in.readInt());
        int count = in.readUnsignedShort();
        out.writeShort(count);
        // constant_pool_count is one more than the number of entries and index 0 is unused, hence
        // starting at 1.
        for (int i = 1; i < count; i++) {
            int tag = in.readUnsignedByte();
            out.writeByte(tag);
            switch (tag) {
                // Utf8 entries use the same length-prefixed modified UTF-8 as readUTF/writeUTF, so
                // a longer name simply gets a new length, and other structures find it by index,
                // not offset.
                case 1: out.writeUTF(map(in.readUTF())); break;
                case 3: case 4: case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
                // Long and Double occupy two pool slots, so the index skips one.
                case 5: case 6: out.writeLong(in.readLong()); i++; break;
                case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
                // MethodHandle: a reference-kind byte plus a 2-byte index.
                case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
                // With an unknown tag the remaining layout cannot be sized, so the whole run
                // stops.
                default: throw new IOException("constant pool tag " + tag);
            }
        }
        // Fields, methods and attributes refer to the pool by index, so they are copied byte for
        // byte.
        copy(in, out);
        out.flush();
        return bytes.toByteArray();
    }

    private static void copy(InputStream in, DataOutputStream out) throws IOException {
        out.write(in.readAllBytes());
    }
}
