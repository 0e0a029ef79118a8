/*
 * Rebuilds the Android resource outputs only when src/main/res, the manifest or pom.xml changed
 * after the stamp was written, and writes the stamp last, once every step has succeeded. Each AAR
 * is extracted under target/aar-res and its jars are merged into the scope's class folder. Compile
 * and runtime AARs also file their R.txt under their manifest's package and hand their res/,
 * rewritten by rewriteRes, to aapt. One aapt run builds resources.ap_, the app's R.java and an
 * R.txt, whose values writeR copies into an R for each other package so that all of them agree on
 * ids.
 */
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, run before compiling: unpacks the AAR dependencies that
 * maven-dependency-plugin copied to target/aars/&lt;scope&gt;, compiles src/main/res together with the
 * libraries' res/ with Debian's aapt v1 into target/resources.ap_, and writes the R classes:
 * the app's own from aapt, and one a library package with only that library's symbols.
 * Usage: java tools/AndroidBuild.java &lt;basedir&gt; &lt;framework-res.apk&gt; &lt;R package&gt; [&lt;package&gt;=&lt;type/name,...&gt;]...
 * (each extra argument: an own package that gets an R with the listed symbols of src/main/res)
 */
public class AndroidBuild {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        Path stamp = target.resolve("android.stamp");
        // newest covers every file under those paths; changes under target/aars alone don't count.
        if (Files.exists(stamp) && newest(base.resolve("src/main/res"), base.resolve("src/main/AndroidManifest.xml"),
                base.resolve("pom.xml")) < Files.getLastModifiedTime(stamp).toMillis()) {
            return;
        }
        Path resDirs = target.resolve("aar-res");
        // Cleared so AARs gone since the last run leave no res/ for aapt.
        deleteTree(resDirs);
        // The app's res is listed first, and aapt gives earlier -S folders precedence, so app
        // resources override same-named library ones.
        List<String> aaptRes = new ArrayList<>(List.of("-S", base.resolve("src/main/res").toString()));
        // Sorted by package; several AARs may share a package and add their R.txt files to one
        // list.
        Map<String, List<Path>> symbols = new TreeMap<>();
        for (String scope : List.of("compile", "runtime", "test")) {
            Path dir = target.resolve("aars").resolve(scope);
            if (!Files.isDirectory(dir)) continue;
            Path classes = target.resolve(scope.equals("test") ? "test-classes" : "classes");
            for (Path aar : list(dir)) {
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path out = resDirs.resolve(name);
                unzip(Files.newInputStream(aar), out, e -> true);
                for (Path jar : jars(out)) {
                    // Every jar's manifest is skipped; other same-named entries overwrite each
                    // other, so the last jar processed wins.
                    unzip(Files.newInputStream(jar), classes, e -> !e.equals("META-INF/MANIFEST.MF"));
                }
                // Test AARs give only classes, no resources or R symbols.
                if (scope.equals("test")) continue;
                String manifest = Files.readString(out.resolve("AndroidManifest.xml"));
                // An AAR with no package attribute or no R.txt gets no R class of its own.
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(manifest);
                if (m.find() && Files.exists(out.resolve("R.txt"))) {
                    symbols.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(out.resolve("R.txt"));
                }
                if (Files.isDirectory(out.resolve("res"))) {
                    rewriteRes(out.resolve("res"));
                    aaptRes.addAll(List.of("-S", out.resolve("res").toString()));
                }
            }
        }
        Path gen = target.resolve("generated-sources/r");
        deleteTree(gen);
        Files.createDirectories(gen);
        Path txt = target.resolve("r-txt");
        Files.createDirectories(txt);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", args[1]));
        cmd.addAll(aaptRes);
        cmd.addAll(List.of("--custom-package", args[2], "-J", gen.toString(), "--output-text-symbols", txt.toString(),
                "-F", target.resolve("resources.ap_").toString()));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        Map<String, String> values = new HashMap<>();
        // Lines read java type, resource type, name and value. Example: 'int id btnInOk
        // 0x7f010000' maps 'id btnInOk' to '0x7f010000'. The limit of 4 keeps a styleable array
        // value whole.
        for (String line : Files.readAllLines(txt.resolve("R.txt"))) {
            String[] f = line.split(" ", 4);
            values.put(f[1] + " " + f[2], f[3]);
        }
        // aapt already wrote the app package's R, so a library of the same package must not
        // overwrite it.
        symbols.remove(args[2]);
        // Example: 'a.b=id/btnInOk,layout/activity_main' writes 'int id btnInOk 0' and 'int layout
        // activity_main 0' to r-txt/a.b.txt, replacing any library symbols listed for a.b.
        for (String own : Arrays.asList(args).subList(3, args.length)) {
            String[] f = own.split("=");
            Path t = txt.resolve(f[0] + ".txt");
            Files.writeString(t, Arrays.stream(f[1].split(",")).map(x -> "int " + x.replace('/', ' ') + " 0\n").collect(Collectors.joining()));
            symbols.put(f[0], List.of(t));
        }
        for (Map.Entry<String, List<Path>> e : symbols.entrySet()) {
            writeR(gen, e.getKey(), e.getValue(), values);
        }
        Files.writeString(stamp, "");
    }

    /**
     * Merges the names of the given R.txt files per resource type and writes one nested class per
     * type, each value taken from the app's R.txt. A name aapt never assigned gets 0, or an empty
     * array for int[].
     */
    static void writeR(Path gen, String pkg, List<Path> txts, Map<String, String> values) throws IOException {
        Map<String, Set<String>> types = new TreeMap<>();
        for (Path t : txts) {
            for (String line : Files.readAllLines(t)) {
                String[] f = line.split(" ", 4);
                if (f.length < 3) continue;
                // Entries are 'javaType name', so a symbol listed by several AARs of one package
                // appears once.
                types.computeIfAbsent(f[1], k -> new TreeSet<>()).add(f[0] + " " + f[2]);
            }
        }
        StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
        for (Map.Entry<String, Set<String>> t : types.entrySet()) {
            sb.append("  public static final class ").append(t.getKey()).append(" {\n");
            for (String s : t.getValue()) {
                String[] f = s.split(" ");
                String v = values.getOrDefault(t.getKey() + " " + f[1], f[0].equals("int[]") ? "{ }" : "0");
                sb.append("    public static ").append(f[0]).append(' ').append(f[1]).append(" = ")
                        .append(v.replace("{ }", "{}")).append(";\n");
            }
            sb.append("  }\n");
        }
        Path file = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
        Files.createDirectories(file.getParent());
        Files.writeString(file, sb.append("}\n"));
    }

    /** Rewrites a library's res/ (built for aapt2) into what aapt v1 reads. */
    static void rewriteRes(Path res) throws IOException {
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path dir : list(res)) {
            Matcher v = Pattern.compile("-v(\\d+)").matcher(dir.getFileName().toString());
            // Folders qualified for an API level above 29, such as values-v31, are deleted with
            // their files before any macro is read.
            if (v.find() && Integer.parseInt(v.group(1)) > 29) {
                deleteTree(dir);
                continue;
            }
            for (Path f : list(dir)) {
                if (!f.toString().endsWith(".xml")) continue;
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path dir : list(res)) {
            for (Path f : list(dir)) {
                if (!f.toString().endsWith(".xml")) continue;
                String s = Files.readString(f), before = s;
                s = macro.matcher(s).replaceAll("");
                // Up to three rounds resolve macros that name other macros; an unknown name
                // becomes @null, and quoteReplacement keeps $ and backslashes in values literal.
                for (int i = 0; i < 3 && s.contains("@macro/"); i++) {
                    Matcher m = Pattern.compile("@macro/([\\w.]+)").matcher(s);
                    s = m.replaceAll(r -> Matcher.quoteReplacement(macros.getOrDefault(r.group(1), "@null")));
                }
                // Turns <id> into an id item and strips format from attrs naming an android:
                // attribute, in either attribute order. Makes @id references create ids with @+id,
                // turns a dimen ending in % into a fraction item, and drops every android:lStar
                // item, attribute and declaration.
                s = s.replaceAll("<id name=", "<item type=\"id\" name=")
                        .replaceAll("(<attr [^>]*name=\"android:[^\"]+\"[^>]*?) format=\"[^\"]*\"", "$1")
                        .replaceAll("(<attr[^>]*?) format=\"[^\"]*\"([^>]*name=\"android:)", "$1$2")
                        .replaceAll("\"@id/", "\"@+id/")
                        .replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>")
                        .replaceAll("\\s*<item name=\"android:lStar\">[^<]*</item>", "")
                        .replaceAll("\\s*android:lStar=\"[^\"]*\"", "")
                        .replaceAll("\\s*<attr name=\"android:lStar\"\\s*/>", "");
                s = dedupStyleables(s);
                if (!s.equals(before)) Files.writeString(f, s);
            }
        }
    }

    /**
     * In each declare-styleable block, keeps the first attr of each name, self-closing or with
     * children, and removes later ones with their leading whitespace; text outside the blocks is
     * unchanged.
     */
    static String dedupStyleables(String s) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(s);
        return m.replaceAll(r -> {
            Set<String> seen = new HashSet<>();
            Matcher a = Pattern.compile("(?s)\\s*<attr name=\"([^\"]+)\"(?:[^>]*/>|[^>]*>.*?</attr>)").matcher(r.group());
            return Matcher.quoteReplacement(a.replaceAll(x -> seen.add(x.group(1)) ? Matcher.quoteReplacement(x.group()) : ""));
        });
    }

    static List<Path> jars(Path aar) throws IOException {
        List<Path> jars = new ArrayList<>();
        if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
        if (Files.isDirectory(aar.resolve("libs"))) jars.addAll(list(aar.resolve("libs")));
        return jars;
    }

    /**
     * Extracts the file entries the predicate accepts, creating parent folders and overwriting
     * existing files; closing the zip stream also closes in.
     */
    static void unzip(InputStream in, Path to, java.util.function.Predicate<String> take) throws IOException {
        try (ZipInputStream zip = new ZipInputStream(in)) {
            for (ZipEntry e; (e = zip.getNextEntry()) != null; ) {
                if (e.isDirectory() || !take.test(e.getName())) continue;
                Path out = to.resolve(e.getName()).normalize();
                Files.createDirectories(out.getParent());
                Files.copy(zip, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Sorted so AARs, jars and res folders are processed in the same order every run.
     */
    static List<Path> list(Path dir) throws IOException {
        try (Stream<Path> s = Files.list(dir)) {
            return s.sorted().collect(Collectors.toList());
        }
    }

    /**
     * Latest modification time in milliseconds across every file and folder under the paths, 0 for
     * none; a missing path throws.
     */
    static long newest(Path... paths) throws IOException {
        long t = 0;
        for (Path p : paths) {
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : (Iterable<Path>) s::iterator) t = Math.max(t, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return t;
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes children before their parents, so each folder is empty when
            // removed.
            for (Path p : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(p);
        }
    }
}
