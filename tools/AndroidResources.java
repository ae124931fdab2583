/*
 * Turns the AAR lists written by the build into an unpacked classpath and generated R sources.
 * Each listed AAR is extracted under TARGET/aars, and its jars go to the main or test classes
 * directory. AARs that also appear in aars.txt contribute res directories and manifest packages.
 * One aapt run then produces the resource package and the app's R.java along with a symbol table.
 * That table becomes the single source of ids and types for every library R, so the library
 * classes and the app agree on values.
 */
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Build step run by Maven in generate-sources (java tools/AndroidResources.java BASEDIR TARGET FRAMEWORK_RES).
 * Unpacks each AAR dependency listed in TARGET/test-aars.txt (classes into TARGET/classes, or TARGET/test-classes
 * for test-only ones; res of those in TARGET/aars.txt for aapt),
 * compiles the app's and the libraries' resources with Debian's aapt into TARGET/resources.ap_ and
 * R.java for com.renlenia, writes each library package's R from its own R.txt with the app's ids,
 * and writes Robolectric's test_config.properties.
 */
public class AndroidResources {
    public static void main(String[] args) throws Exception {
        // Arguments are positional and unchecked: base dir, target dir, framework jar.
        Path base = Paths.get(args[0]).toAbsolutePath(), target = Paths.get(args[1]).toAbsolutePath();
        String framework = args[2];
        Path classes = target.resolve("classes"), aars = target.resolve("aars"), gen = target.resolve("generated-sources/r");
        Files.createDirectories(classes);
        List<String> resDirs = new ArrayList<>();
        Map<String, Path> libraryRs = new LinkedHashMap<>();
        // An empty aars.txt yields a single empty string, so no AAR counts as main; contains()
        // compares exact path strings.
        List<String> mainAars = List.of(Files.readString(target.resolve("aars.txt")).trim().split(java.io.File.pathSeparator));
        for (String aar : Files.readString(target.resolve("test-aars.txt")).trim().split(java.io.File.pathSeparator)) {
            // An empty test-aars.txt splits to one empty entry, which is skipped here.
            if (aar.isEmpty()) continue;
            // The directory is named after the file name minus ".aar", so two AARs with the same
            // file name share one directory.
            Path dir = aars.resolve(Paths.get(aar).getFileName().toString().replace(".aar", ""));
            unzip(Files.newInputStream(Paths.get(aar)), dir);
            // Test-only AARs (Robolectric's) go to the test classpath alone, without resources.
            Path into = mainAars.contains(aar) ? classes : target.resolve("test-classes");
            try (var files = Files.walk(dir)) {
                // Every nested jar is extracted into one directory; a later class file overwrites
                // an earlier one with the same path.
                for (Path jar : files.filter(p -> p.toString().endsWith(".jar")).toList()) {
                    unzip(Files.newInputStream(jar), into);
                }
            }
            if (!mainAars.contains(aar)) continue;
            Path res = dir.resolve("res");
            // Empty res directories are left out of the aapt command.
            if (Files.isDirectory(res) && Files.list(res).findAny().isPresent()) resDirs.add(res.toString());
            Path manifest = dir.resolve("AndroidManifest.xml"), rtxt = dir.resolve("R.txt");
            // A package is taken from the first package="..." match; a library without a non-empty
            // R.txt gets no R.
            if (Files.exists(manifest) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) libraryRs.put(m.group(1), rtxt);
            }
        }
        Files.deleteIfExists(classes.resolve("module-info.class"));

        Path symbols = target.resolve("aapt");
        Files.createDirectories(symbols);
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", framework,
                "-S", base.resolve("src/main/res").toString()));
        // The app's res comes first and library res follows in list order; --auto-add-overlay lets
        // later directories add resources the app lacks.
        for (String res : resDirs) { cmd.add("-S"); cmd.add(res); }
        if (Files.isDirectory(base.resolve("src/main/assets"))) { cmd.add("-A"); cmd.add(base.resolve("src/main/assets").toString()); }
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", symbols.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process aapt = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero aapt exit stops the build before any library R is written.
        if (aapt.waitFor() != 0) throw new IllegalStateException("aapt failed");

        Map<String, String> ids = new LinkedHashMap<>();
        // Splitting with limit 4 keeps an int[] value such as "{ 0x7f010000, 0x7f010001 }" whole;
        // the key is "type name", e.g. "string app_name".
        for (String line : Files.readAllLines(symbols.resolve("R.txt"))) {
            String[] p = line.split(" ", 4);
            if (p.length == 4) ids.put(p[1] + " " + p[2], line);
        }
        for (Map.Entry<String, Path> lib : libraryRs.entrySet()) {
            // The app's own R.java was already written by aapt.
            if (lib.getKey().equals("com.renlenia")) continue;
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String line : Files.readAllLines(lib.getValue())) {
                String[] p = line.split(" ", 4);
                // Library symbols missing from the app table are dropped. The type and value come
                // from the app line, so library "int attr foo 0x7f010000" with app value
                // 0x7f030005 becomes "public static int foo = 0x7f030005;".
                String app = p.length == 4 ? ids.get(p[1] + " " + p[2]) : null;
                if (app == null) continue;
                String[] a = app.split(" ", 4);
                // An int[] value needs "new int[]" because a bare brace list is not a valid
                // assignment expression in Java.
                String value = a[0].equals("int[]") ? "new int[] " + a[3] : a[3];
                types.computeIfAbsent(p[1], k -> new StringBuilder())
                        .append("    public static ").append(a[0]).append(' ').append(p[2]).append(" = ").append(value).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + lib.getKey() + ";\n\npublic final class R {\n");
            types.forEach((type, body) -> src.append("  public static final class ").append(type).append(" {\n").append(body).append("  }\n"));
            // For example, package a.b.c is written to gen/a/b/c/R.java.
            Path out = gen.resolve(lib.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, src.append("}\n"), StandardCharsets.UTF_8);
        }

        Path config = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(config.getParent());
        Files.writeString(config, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml")
                + "\nandroid_resource_apk=" + target.resolve("resources.ap_") + "\nandroid_custom_package=com.renlenia\n");
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                Path out = dir.resolve(e.getName()).normalize();
                // Directory entries, META-INF entries, and entries whose normalized path leaves
                // dir are skipped; parent directories are created on demand.
                if (e.isDirectory() || !out.startsWith(dir) || e.getName().startsWith("META-INF/")) continue;
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }
}
