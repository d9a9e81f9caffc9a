/*
 * AndroidPrepare: the Android part of a Maven-only build (no Gradle, no Android SDK).
 * Run by exec-maven-plugin in generate-sources as a single-file Java program (JDK 17):
 *
 *   java tools/AndroidPrepare.java <basedir> <buildDir> <android-all.jar>
 *
 * Inputs (written earlier in the same build by maven-dependency-plugin:build-classpath):
 *   <buildDir>/android/aars-main.txt  AARs of scope compile+runtime (path-separated)
 *   <buildDir>/android/aars-all.txt   AARs of every scope, incl. test (path-separated)
 *
 * What it does:
 *  1. unpacks every AAR to <buildDir>/android/aar/<name>/
 *  2. extracts classes.jar + libs/*.jar of main AARs into <buildDir>/classes and of
 *     test-only AARs into <buildDir>/test-classes (Maven never puts an AAR on a class path)
 *  3. copies each AAR's res/ (and the app's) to <buildDir>/android/res/<name>/, rewriting what
 *     Debian's old aapt (Android 10, v1) can't read but aapt2 accepts: <id name=""/> and
 *     <macro> tags, fractions in <dimen>, framework attrs (re)declared with a format inside
 *     declare-styleable, @id/x used before its @+id/x
 *  4. builds a tiny "android" extension package for public framework resources newer than
 *     framework-res.apk (API 29), e.g. android:lStar or @android:color/system_accent1_600,
 *     with the IDs read from android-all's android.R, so they link with their real IDs
 *  5. runs aapt package: app res first (highest priority), then libraries in Maven order,
 *     --auto-add-overlay; writes resources.ap_, the app's R.java and R.txt
 *  6. writes one R.java per library package (symbols from the AAR's R.txt, values from the
 *     app's R.txt) into <buildDir>/generated-sources/android-r
 *  7. writes <buildDir>/test-classes/com/android/tools/test_config.properties for Robolectric
 *
 * Optional system properties (-Dname=value before the source file):
 *   android.aapt=/usr/bin/aapt
 *   android.framework=/usr/share/android-framework-res/framework-res.apk
 *   android.manifest=<basedir>/src/main/AndroidManifest.xml
 *   android.res=<basedir>/src/main/res   android.assets=<basedir>/src/main/assets
 *   android.package=<manifest package>   (needed if the manifest has no package="")
 *   android.minSdk=21  android.targetSdk=35 (used if the manifest has no <uses-sdk>)
 *   android.maxResApi=N  drop library resource folders qualified -vNN with NN > N (default: keep all)
 *   android.moduleR=pkg1,pkg2  packages of the app's own library modules, each given a full R
 */
import java.io.*;
import java.lang.reflect.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Holds the paths and tool locations as static fields that main sets once from its arguments and
 * system properties. The helpers below read those fields, so they are only meaningful after main
 * has filled them in.
 */
public class AndroidPrepare {
  /**
   * base, build and androidAllJar come from the three arguments, and the others are derived under
   * build. gen is deleted and refilled on each run by step 5.
   */
  static Path base, build, work, gen, classesDir, testClassesDir, androidAllJar;
  static String aapt, framework;
  /**
   * Matches -vNN only when it ends the folder name or is followed by another qualifier:
   * "drawable-v24" and "values-v21-land" give 24 and 21, while a name with no digits after -v
   * never matches.
   */
  static final Pattern VERSION_QUALIFIER = Pattern.compile("-v(\\d+)(?=$|-)");

  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    base = Paths.get(args[0]).toAbsolutePath();
    build = Paths.get(args[1]).toAbsolutePath();
    androidAllJar = Paths.get(args[2]).toAbsolutePath();
    work = build.resolve("android");
    gen = build.resolve("generated-sources/android-r");
    classesDir = build.resolve("classes");
    testClassesDir = build.resolve("test-classes");
    aapt = System.getProperty("android.aapt", "/usr/bin/aapt");
    framework = System.getProperty("android.framework", "/usr/share/android-framework-res/framework-res.apk");
    // Both files are checked before any work starts; fail exits the JVM, so nothing later runs
    // without them.
    for (String tool : new String[] {aapt, framework}) {
      if (!Files.exists(Paths.get(tool))) {
        fail(tool + " is missing: apt-get install -y aapt android-framework-res");
      }
    }
    Path manifest = Paths.get(System.getProperty("android.manifest", base.resolve("src/main/AndroidManifest.xml").toString()));
    Path appRes = Paths.get(System.getProperty("android.res", base.resolve("src/main/res").toString()));
    Path appAssets = Paths.get(System.getProperty("android.assets", base.resolve("src/main/assets").toString()));

    // The list order from the file is kept, and it becomes the library order of the -S arguments
    // in step 5; main is a set because it is only used for membership.
    List<Path> all = readList(work.resolve("aars-all.txt"));
    Set<Path> main = new HashSet<>(readList(work.resolve("aars-main.txt")));

    // 1 + 2: unpack AARs, extract their classes
    List<Aar> aars = new ArrayList<>();
    Set<String> names = new HashSet<>();
    for (Path p : all) {
      String name = p.getFileName().toString().replaceFirst("\\.aar$", "");
      while (!names.add(name)) name = name + "_";
      // An AAR counts as main only when its path equals an entry read from aars-main.txt.
      Aar a = new Aar(p, name, work.resolve("aar").resolve(name), main.contains(p));
      unpack(a);
      aars.add(a);
    }
    // files extracted last time are removed first, so a changed dependency leaves no stale class behind
    Path extractedList = work.resolve("extracted.txt");
    if (Files.exists(extractedList)) for (String f : Files.readAllLines(extractedList)) Files.deleteIfExists(Paths.get(f));
    List<String> extracted = new ArrayList<>();
    int classCount = 0;
    for (Aar a : aars) {
      Path dest = a.main ? classesDir : testClassesDir;
      List<Path> jars = new ArrayList<>();
      if (Files.exists(a.dir.resolve("classes.jar"))) jars.add(a.dir.resolve("classes.jar"));
      Path libs = a.dir.resolve("libs");
      // Jars under libs/ are sorted so extraction order is the same on every run; when two jars
      // hold the same entry, the later copy replaces the earlier one.
      if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) { s.filter(x -> x.toString().endsWith(".jar")).sorted().forEach(jars::add); }
      for (Path j : jars) classCount += extractJar(j, dest, extracted);
    }
    // Written only after all jars are extracted, so the next run deletes exactly the files this
    // run created.
    Files.write(extractedList, extracted);

    // 3: library resources, rewritten for old aapt
    int fwApi = frameworkApi();
    // The default 999 is above any real -v qualifier, so nothing is dropped unless the property is
    // set.
    int maxResApi = Integer.getInteger("android.maxResApi", 999);
    Map<String, String> macros = new HashMap<>();
    // Macros from every AAR are gathered before any copy, so a macro defined in one library
    // expands in another. Only AAR res is scanned, and a later definition of the same name
    // replaces an earlier one.
    for (Aar a : aars) if (Files.isDirectory(a.dir.resolve("res"))) collectMacros(a.dir.resolve("res"), macros);
    List<Path> resDirs = new ArrayList<>();
    List<Path> assetDirs = new ArrayList<>();
    Path resOut = work.resolve("res");
    // copyRes only adds files, so the output tree is cleared first to keep folders of removed AARs
    // out of the aapt run.
    deleteTree(resOut);
    int dropped = 0;
    for (Aar a : aars) {
      Path src = a.dir.resolve("res");
      // A res folder with only empty directories is skipped, so it gets no -S argument.
      if (Files.isDirectory(src) && hasFiles(src)) {
        Path out = resOut.resolve(a.name);
        dropped += copyRes(src, out, maxResApi, macros);
        resDirs.add(out);
      }
      // Assets are passed to aapt in place, not copied.
      if (Files.isDirectory(a.dir.resolve("assets"))) assetDirs.add(a.dir.resolve("assets"));
    }

    // the app manifest, made complete for aapt and Robolectric
    Path appManifest = work.resolve("AndroidManifest.xml");
    String appPackage = writeAppManifest(manifest, appManifest);

    // the app's own res/ goes through the same rewrite (e.g. ConstraintLayout's forward @id/ references)
    List<Path> allRes = new ArrayList<>();
    if (Files.isDirectory(appRes)) {
      Path appOut = resOut.resolve("_app");
      // The app's res is never filtered by -v, and its dropped count is not used.
      copyRes(appRes, appOut, 999, macros);
      allRes.add(appOut);
    }
    // The list order becomes the -S order: app first, then libraries in list order.
    allRes.addAll(resDirs);

    // 4: framework resources newer than framework-res.apk -> extension package
    Path ext = buildFrameworkExtension(allRes, appManifest, fwApi);

    // 5: aapt package
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = work.resolve("resources.ap_");
    // -m makes aapt write R.java under its package folders inside -J, and --output-text-symbols
    // writes R.txt into work, which step 6 reads back as the merged symbol table.
    List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", appManifest.toString(), "-I", framework));
    // The extension is a second include, so references to the newer framework names resolve to its
    // IDs.
    if (ext != null) cmd.addAll(List.of("-I", ext.toString()));
    for (Path r : allRes) cmd.addAll(List.of("-S", r.toString()));
    if (Files.isDirectory(appAssets)) cmd.addAll(List.of("-A", appAssets.toString()));
    for (Path as : assetDirs) cmd.addAll(List.of("-A", as.toString()));
    cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", work.toString(), "-F", apk.toString()));
    run(cmd);

    // 6: library R classes
    Map<String, String> appSymbols = readSymbols(work.resolve("R.txt"));
    Map<String, Set<String>> byPackage = new TreeMap<>();
    Set<String> fullR = new TreeSet<>();
    // the app's own library modules (no AAR): a full R under their package
    for (String pkg : System.getProperty("android.moduleR", "").split(",")) if (!pkg.isBlank()) fullR.add(pkg.trim());
    for (Aar a : aars) {
      String pkg = a.pkg;
      // AARs with no manifest package are skipped, and so is the app's own package, whose R.java
      // aapt already wrote.
      if (pkg == null || pkg.equals(appPackage)) continue;
      Path rtxt = a.dir.resolve("R.txt");
      // Without an R.txt it is unknown which symbols the library uses, so its package gets every
      // merged symbol.
      if (!Files.exists(rtxt)) { fullR.add(pkg); continue; }
      // Several AARs with the same package merge their symbol sets into one R.
      Set<String> keys = byPackage.computeIfAbsent(pkg, k -> new TreeSet<>());
      keys.addAll(readSymbols(rtxt).keySet());
    }
    int missing = 0, libR = 0;
    for (Map.Entry<String, Set<String>> e : byPackage.entrySet()) {
      // A package whose R.txt lists no symbols gets no R unless it also needs a full one.
      if (e.getValue().isEmpty() && !fullR.contains(e.getKey())) continue;
      Set<String> keys = fullR.contains(e.getKey()) ? appSymbols.keySet() : e.getValue();
      // writeR returns how many of the requested keys are absent from the merged table; these add
      // up to the count in the summary.
      missing += writeR(e.getKey(), keys, appSymbols);
      libR++;
    }
    // Module packages and R.txt-less packages that never entered byPackage get their full R here;
    // those already in byPackage were written in the loop above.
    for (String pkg : fullR) if (!byPackage.containsKey(pkg)) { writeR(pkg, appSymbols.keySet(), appSymbols); libR++; }

    // 7: Robolectric's build-system API
    Properties props = new Properties();
    props.setProperty("android_merged_manifest", appManifest.toString());
    props.setProperty("android_resource_apk", apk.toString());
    props.setProperty("android_custom_package", appPackage);
    // Placed under test-classes so the file is on the test class path as a resource at that path.
    Path cfg = testClassesDir.resolve("com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    try (OutputStream o = Files.newOutputStream(cfg)) { props.store(o, "written by tools/AndroidPrepare.java"); }

    System.out.printf("[android] %d AARs (%d classes extracted), %d library res dirs%s, R for %s + %d library packages"
        + " (%d R.txt symbols absent from the merged table), %.1fs%n", aars.size(), classCount, resDirs.size(),
        maxResApi < 999 ? " (" + dropped + " files above -v" + maxResApi + " dropped)" : "", appPackage, libR, missing,
        (System.currentTimeMillis() - t0) / 1000.0);
  }

  static final class Aar {
    /**
     * pkg stays mutable because unpack fills it in after construction, and it remains null when
     * the manifest has no package attribute.
     */
    final Path file, dir; final String name; final boolean main; String pkg;
    Aar(Path file, String name, Path dir, boolean main) { this.file = file; this.name = name; this.dir = dir; this.main = main; }
  }

  /**
   * Exits the JVM with status 1, so code after a fail call never runs.
   */
  static void fail(String msg) { System.err.println("[android] ERROR: " + msg); System.exit(1); }

  static List<Path> readList(Path f) throws IOException {
    if (!Files.exists(f)) fail(f + " not written (maven-dependency-plugin build-classpath)");
    String s = Files.readString(f).trim();
    List<Path> out = new ArrayList<>();
    if (s.isEmpty()) return out;
    // Only entries ending in .aar are kept; jars in the same class path are ignored, and an empty
    // file yields an empty list.
    for (String p : s.split(Pattern.quote(File.pathSeparator))) if (p.endsWith(".aar")) out.add(Paths.get(p));
    return out;
  }

  // ---------------------------------------------------------------- AAR files
  static void unpack(Aar a) throws IOException {
    Path stamp = a.dir.resolve(".unpacked");
    // The AAR is unpacked again only when there is no stamp or the AAR is newer than it; the
    // manifest below is read on every run either way.
    if (!Files.exists(stamp) || Files.getLastModifiedTime(stamp).compareTo(Files.getLastModifiedTime(a.file)) < 0) {
      deleteTree(a.dir);
      Files.createDirectories(a.dir);
      try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(a.file)))) {
        for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
          Path out = a.dir.resolve(e.getName()).normalize();
          // An entry whose normalized path leaves the target folder, such as one starting with
          // ../, is skipped.
          if (!out.startsWith(a.dir)) continue;
          if (e.isDirectory()) { Files.createDirectories(out); continue; }
          Files.createDirectories(out.getParent());
          Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        }
      }
      // The stamp is written last, so an interrupted unpack has no stamp and is redone on the next
      // run.
      Files.writeString(stamp, a.file.toString());
    }
    Path m = a.dir.resolve("AndroidManifest.xml");
    if (Files.exists(m)) {
      Matcher mm = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(Files.readString(m));
      if (mm.find()) a.pkg = mm.group(1);
    }
  }

  /**
   * Matches R.class and R$inner.class at any depth, e.g. "com/x/R$id.class" and "R.class", but not
   * "com/x/Rx.class".
   */
  static final Pattern R_CLASS = Pattern.compile("(^|.*/)R(\\$[^/]*)?\\.class$");

  /**
   * Returns the number of .class files written and appends each copied path to extracted, which
   * feeds extracted.txt.
   */
  static int extractJar(Path jar, Path dest, List<String> extracted) throws IOException {
    int n = 0;
    try (ZipInputStream z = new ZipInputStream(new BufferedInputStream(Files.newInputStream(jar)))) {
      for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
        String name = e.getName();
        // R classes are generated here, with this app's IDs; a stale one inside an AAR must not win
        if (e.isDirectory() || name.equals("META-INF/MANIFEST.MF") || name.matches("META-INF/[^/]+\\.(SF|RSA|DSA|EC)")
            || name.endsWith("module-info.class") || R_CLASS.matcher(name).matches()) continue;
        Path out = dest.resolve(name).normalize();
        if (!out.startsWith(dest)) continue;
        Files.createDirectories(out.getParent());
        // A service file that an earlier jar already wrote gets this jar's content appended unless
        // the text is already there, so providers from every jar stay listed.
        if (name.startsWith("META-INF/services/") && Files.exists(out)) {
          String have = Files.readString(out), add = new String(z.readAllBytes(), StandardCharsets.UTF_8);
          if (!have.contains(add.trim())) Files.writeString(out, have + "\n" + add);
          continue;
        }
        Files.copy(z, out, StandardCopyOption.REPLACE_EXISTING);
        extracted.add(out.toString());
        if (name.endsWith(".class")) n++;
      }
    }
    return n;
  }

  // ------------------------------------------------------------ resources
  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  /**
   * Reads versionCode from aapt's badging output and falls back to 29 when no versionCode appears.
   */
  static int frameworkApi() throws Exception {
    String out = runCapture(List.of(aapt, "dump", "badging", framework));
    Matcher m = Pattern.compile("versionCode='(\\d+)'").matcher(out);
    return m.find() ? Integer.parseInt(m.group(1)) : 29;
  }

  /**
   * Group 1 is the name and group 2 the body; the trailing whitespace is consumed so that removing
   * a definition leaves no blank gap.
   */
  static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL);

  static void collectMacros(Path res, Map<String, String> macros) throws IOException {
    try (Stream<Path> s = Files.walk(res)) {
      // Only .xml files directly inside values* folders are read for macro definitions.
      for (Path f : s.filter(p -> p.toString().endsWith(".xml") && p.getParent().getFileName().toString().startsWith("values")).collect(Collectors.toList())) {
        String t = Files.readString(f);
        if (!t.contains("<macro")) continue;
        Matcher m = MACRO.matcher(t);
        while (m.find()) macros.put(m.group(1), m.group(2).trim());
      }
    }
  }

  /** Copies a res/ folder, rewriting it for aapt v1; returns the number of files dropped. */
  static int copyRes(Path src, Path out, int maxResApi, Map<String, String> macros) throws IOException {
    int dropped = 0;
    List<Path> files;
    try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
    for (Path f : files) {
      Path rel = src.relativize(f);
      // The first path segment is the resource folder, e.g. "values-v31/attrs.xml" gives
      // "values-v31"; a file directly in res/ gets "" and is neither filtered nor treated as
      // values.
      String folder = rel.getNameCount() > 1 ? rel.getName(0).toString() : "";
      Matcher v = VERSION_QUALIFIER.matcher(folder);
      // With maxResApi 30, "layout-v31/x.xml" is dropped and counted, while "layout-v30/x.xml" is
      // kept.
      if (v.find() && Integer.parseInt(v.group(1)) > maxResApi) { dropped++; continue; }
      Path dest = out.resolve(rel);
      Files.createDirectories(dest.getParent());
      // Non-XML files such as PNGs are copied byte for byte.
      if (!f.toString().endsWith(".xml")) { Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING); continue; }
      String text = Files.readString(f);
      // values files get only rewriteValues; the @id to @+id rewrite applies to every other XML
      // file.
      if (folder.startsWith("values")) text = rewriteValues(text);
      // aapt2 accepts @id/x before (or without) its @+id/x; aapt v1 needs @+id at first use
      else if (text.contains("\"@id/")) text = text.replace("\"@id/", "\"@+id/");
      // Macro references are expanded in any folder, after the other rewrites.
      if (text.contains("@macro/")) text = expandMacros(text, macros);
      Files.writeString(dest, text);
    }
    return dropped;
  }

  /**
   * Takes both the self-closing and the empty-element form; group 1 keeps the attributes, so <id
   * name="x"/> becomes <item type="id" name="x"/>.
   */
  static final Pattern ID_TAG = Pattern.compile("<id(\\s[^>]*?)\\s*(?:/>|>\\s*</id>)");
  /**
   * For example, <dimen name="w">50%</dimen> becomes <item name="w" type="dimen">50%</item>; a
   * plain size like 4dp is not matched.
   */
  static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen(\\s[^>]*)>\\s*([-+0-9.]+%p?)\\s*</dimen>");
  /**
   * The lookbehind keeps "/>" from being read as an opening tag. Group 2 is the framework attr
   * name and group 4 any body, and every such attr in a values file matches, whether inside
   * declare-styleable or not.
   */
  static final Pattern FRAMEWORK_ATTR_DEF = Pattern.compile(
      "<attr\\b([^>]*?)\\bname=\"android:([A-Za-z0-9_]+)\"([^>]*?)(?:/>|(?<!/)>(.*?)</attr>)", Pattern.DOTALL);

  static String rewriteValues(String t) {
    // aapt2's <id name="x"/> shorthand
    if (t.contains("<id")) t = ID_TAG.matcher(t).replaceAll("<item type=\"id\"$1/>");
    // aapt2 takes a fraction in <dimen>; aapt v1 only in <item type="dimen">
    if (t.contains("%</dimen>") || t.contains("%p</dimen>")) t = DIMEN_FRACTION.matcher(t).replaceAll("<item$1 type=\"dimen\">$2</item>");
    // aapt2's <macro>: expanded at use sites, definitions removed
    if (t.contains("<macro")) t = MACRO.matcher(t).replaceAll("");
    // a framework attr inside declare-styleable may only be referenced, not given a format or values
    if (t.contains("name=\"android:")) {
      // Each match becomes a bare reference, e.g. <attr name="android:lStar" format="float"/>
      // becomes <attr name="android:lStar"/>, dropping any enum or flag children.
      Matcher m = FRAMEWORK_ATTR_DEF.matcher(t);
      StringBuilder sb = new StringBuilder();
      while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement("<attr name=\"android:" + m.group(2) + "\"/>"));
      m.appendTail(sb);
      t = sb.toString();
    }
    return t;
  }

  static String expandMacros(String t, Map<String, String> macros) {
    // Several passes let a macro whose value names another macro resolve, and the limit of ten
    // stops a cycle; an unknown name throws, which ends the run with a stack trace instead of
    // fail.
    for (int i = 0; i < 10 && t.contains("@macro/"); i++) {
      Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(t);
      StringBuilder sb = new StringBuilder();
      while (m.find()) {
        String v = macros.get(m.group(1));
        if (v == null) throw new IllegalStateException("undefined macro " + m.group(1));
        m.appendReplacement(sb, Matcher.quoteReplacement(v));
      }
      m.appendTail(sb);
      t = sb.toString();
    }
    return t;
  }

  // --------------------------------------------- framework resources newer than framework-res.apk
  static final Pattern FW_REF = Pattern.compile("[@?]android:(?:([a-z]+)/)?([A-Za-z0-9_.]+)");
  /**
   * Catches framework attrs used as XML attributes, e.g. android:lStar="..." in a layout.
   */
  static final Pattern FW_XML_ATTR = Pattern.compile("\\sandroid:([A-Za-z0-9_]+)\\s*=");
  static final Pattern FW_STYLEABLE_ATTR = Pattern.compile("<attr\\s+name=\"android:([A-Za-z0-9_]+)\"");
  static final Pattern FW_STYLE_ITEM = Pattern.compile("<item\\s+name=\"android:([A-Za-z0-9_]+)\"");

  /**
   * Two alternatives cover format before name (groups 1 and 2) and name before format (groups 3
   * and 4).
   */
  static final Pattern LIB_ATTR_FORMAT = Pattern.compile("<attr\\b[^>]*?\\bformat=\"([a-z|]+)\"[^>]*?\\bname=\"([A-Za-z0-9_]+)\"|<attr\\b[^>]*?\\bname=\"([A-Za-z0-9_]+)\"[^>]*?\\bformat=\"([a-z|]+)\"");

  /**
   * Returns the path of a small APK declaring the framework names that framework-res.apk lacks as
   * public but android-all defines, or null when none are needed.
   */
  static Path buildFrameworkExtension(List<Path> resDirs, Path appManifest, int fwApi) throws Exception {
    Map<String, String> formats = new HashMap<>();
    Set<String> known = new HashSet<>();
    String dump = runCapture(List.of(aapt, "dump", "resources", framework));
    Matcher d = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z]+)/([A-Za-z0-9_.]+): flags=0x([0-9a-f]+)").matcher(dump);
    while (d.find()) if ((Long.parseLong(d.group(3), 16) & 0x40000000L) != 0) known.add(d.group(1) + "/" + d.group(2));
    // A dump that could not be parsed would leave known nearly empty and turn every android:
    // reference into a wanted one, so the run stops instead.
    if (known.size() < 1000) fail("could not read public resources of " + framework);

    Set<String> wanted = new TreeSet<>();
    // The manifest is scanned too, since it can use framework attrs.
    List<Path> files = new ArrayList<>(List.of(appManifest));
    for (Path r : resDirs) try (Stream<Path> s = Files.walk(r)) { s.filter(p -> p.toString().endsWith(".xml")).forEach(files::add); }
    for (Path f : files) {
      String t = Files.readString(f);
      // Formats of library attrs are gathered by bare name from all values files, and the first
      // format seen for a name is kept.
      if (f.getParent().getFileName().toString().startsWith("values") && t.contains("format=")) {
        Matcher fm = LIB_ATTR_FORMAT.matcher(t);
        while (fm.find()) {
          if (fm.group(2) != null) formats.putIfAbsent(fm.group(2), fm.group(1));
          else formats.putIfAbsent(fm.group(3), fm.group(4));
        }
      }
      if (!t.contains("android:")) continue;
      Matcher m = FW_REF.matcher(t);
      while (m.find()) {
        String type = m.group(1) == null ? "attr" : m.group(1);
        // A ? reference is always an attr, whatever type it names.
        if (t.charAt(m.start()) == '?') type = "attr";
        wanted.add(type + "/" + m.group(2));
      }
      for (Pattern p : new Pattern[] {FW_XML_ATTR, FW_STYLEABLE_ATTR, FW_STYLE_ITEM}) {
        Matcher a = p.matcher(t);
        while (a.find()) wanted.add("attr/" + a.group(1));
      }
    }
    // What remains are names referenced in the XML but not public in framework-res.apk.
    wanted.removeAll(known);
    // ids and attr/name are removed as well, so they never enter the extension.
    wanted.removeIf(k -> k.startsWith("id/") || k.equals("attr/name"));
    if (wanted.isEmpty()) return null;

    // public IDs are stable across API levels: take them from android-all's android.R
    Map<String, Integer> ids = new TreeMap<>();
    // The null parent limits lookups to classes from the android-all jar itself.
    try (URLClassLoader cl = new URLClassLoader(new URL[] {androidAllJar.toUri().toURL()}, null)) {
      for (String k : wanted) {
        String[] tn = k.split("/");
        try {
          // Dots in resource names map to underscores in R fields, e.g. style "Theme.Material" is
          // read from android.R$style.Theme_Material.
          Field f = cl.loadClass("android.R$" + tn[0]).getField(tn[1].replace('.', '_'));
          ids.put(k, f.getInt(null));
        } catch (ReflectiveOperationException e) { /* not public in android-all: aapt will report it */ }
      }
    }
    // If android-all has none of the wanted names as public fields, no extension is built.
    if (ids.isEmpty()) return null;
    Path dir = work.resolve("framework-ext");
    deleteTree(dir);
    Files.createDirectories(dir.resolve("res/values"));
    StringBuilder pub = new StringBuilder("<resources>\n"), val = new StringBuilder("<resources>\n");
    for (Map.Entry<String, Integer> e : ids.entrySet()) {
      String[] tn = e.getKey().split("/");
      // Each public entry pins the name to its android-all ID, written as eight hex digits.
      pub.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", tn[0], tn[1], e.getValue()));
      // A value is needed as well, because aapt requires every name in public.xml to be defined.
      val.append("  ").append(placeholder(tn[0], tn[1], formats.get(tn[1]))).append('\n');
    }
    Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
    Files.writeString(dir.resolve("res/values/values.xml"), val.append("</resources>\n"));
    // The package name android lets android: references resolve against this APK.
    Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
    Path apk = dir.resolve("framework-ext.apk");
    // -x is aapt's option for extending (non-application) resource IDs, which the framework IDs
    // pinned in public.xml need.
    run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
        "-S", dir.resolve("res").toString(), "-F", apk.toString()));
    System.out.println("[android] " + ids.size() + " framework resources newer than framework-res.apk (API " + fwApi
        + ") linked by their android-all IDs, e.g. " + ids.keySet().stream().limit(4).collect(Collectors.toList()));
    return apk;
  }

  /**
   * Returns a neutral definition for one resource. An attr takes a library's format for the same
   * name, e.g. "color", unless that format is enum or flags (which need child values) or unknown;
   * then it gets the broad union.
   */
  static String placeholder(String type, String name, String libFormat) {
    switch (type) {
      case "attr":
        String format = libFormat != null && !libFormat.contains("enum") && !libFormat.contains("flags") ? libFormat
            : "reference|string|integer|boolean|color|float|dimension|fraction";
        return "<attr name=\"" + name + "\" format=\"" + format + "\"/>";
      case "color": return "<color name=\"" + name + "\">#00000000</color>";
      case "dimen": return "<dimen name=\"" + name + "\">0dp</dimen>";
      case "integer": return "<integer name=\"" + name + "\">0</integer>";
      case "bool": return "<bool name=\"" + name + "\">false</bool>";
      case "string": return "<string name=\"" + name + "\"></string>";
      case "style": return "<style name=\"" + name + "\"/>";
      // Any other type, such as drawable or layout, becomes an item pointing at @null.
      default: return "<item type=\"" + type + "\" name=\"" + name + "\">@null</item>";
    }
  }

  // ---------------------------------------------------------------- manifest
  static String writeAppManifest(Path src, Path dest) throws IOException {
    if (!Files.exists(src)) fail("no manifest at " + src);
    String t = Files.readString(src);
    Matcher pm = Pattern.compile("<manifest\\b[^>]*?\\bpackage\\s*=\\s*\"([^\"]+)\"", Pattern.DOTALL).matcher(t);
    // The package in the manifest takes precedence; the property is used only when it is absent.
    String pkg = pm.find() ? pm.group(1) : System.getProperty("android.package");
    if (pkg == null) fail("the manifest has no package=\"\": pass -Dandroid.package=...");
    // reset reruns the search, so package="..." is inserted only when the manifest had none, e.g.
    // <manifest xmlns:... becomes <manifest package="p" xmlns:....
    if (!pm.reset().find()) t = t.replaceFirst("<manifest\\b", "<manifest package=\"" + pkg + "\"");
    // ${applicationId} placeholders become the package, as the manifest has no other value for
    // them at this stage.
    t = t.replace("${applicationId}", pkg);
    if (!t.contains("<uses-sdk")) {
      String sdk = String.format("%n    <uses-sdk android:minSdkVersion=\"%s\" android:targetSdkVersion=\"%s\"/>",
          System.getProperty("android.minSdk", "21"), System.getProperty("android.targetSdk", "35"));
      // The uses-sdk line goes right after the opening manifest tag, and quoteReplacement makes
      // the inserted text literal.
      t = t.replaceFirst("(<manifest\\b[^>]*>)", "$1" + Matcher.quoteReplacement(sdk));
    }
    Files.createDirectories(dest.getParent());
    Files.writeString(dest, t);
    return pkg;
  }

  // -------------------------------------------------------------------- R
  /** "type/name" -> "int 0x7f..." or "int[] { ... }" */
  static Map<String, String> readSymbols(Path rtxt) throws IOException {
    Map<String, String> m = new LinkedHashMap<>();
    for (String line : Files.readAllLines(rtxt)) {
      // An R.txt line like "int[] styleable Foo { 0x1, 0x2 }" is split into at most four parts, so
      // the array text stays whole. It gives key "styleable/Foo" and value "int[] { 0x1, 0x2 }",
      // and a repeated key keeps the later line.
      String[] p = line.trim().split("\\s+", 4);
      if (p.length < 4) continue;
      m.put(p[1] + "/" + p[2], p[0] + " " + p[3]);
    }
    return m;
  }

  /**
   * Writes one R.java under gen for pkg. keys decide which fields appear and values supplies them;
   * the return value counts keys without a value.
   */
  static int writeR(String pkg, Set<String> keys, Map<String, String> values) throws IOException {
    // Nested classes are sorted by type name, while fields inside follow the order of keys.
    Map<String, StringBuilder> types = new TreeMap<>();
    int missing = 0;
    for (String k : keys) {
      String v = values.get(k);
      if (v == null) { missing++; continue; }
      String type = k.substring(0, k.indexOf('/')), name = k.substring(k.indexOf('/') + 1);
      StringBuilder sb = types.computeIfAbsent(type, x -> new StringBuilder());
      if (v.startsWith("int[]")) {
        // substring(6) strips the "int[] " prefix, leaving the braces, e.g. "{ 0x1, 0x2 }".
        sb.append("    public static final int[] ").append(name).append(" = ").append(v.substring(6).trim()).append(";\n");
      } else {
        // substring(4) strips the "int " prefix, leaving e.g. "0x7f010000".
        sb.append("    public static final int ").append(name).append(" = ").append(v.substring(4).trim()).append(";\n");
      }
    }
    StringBuilder j = new StringBuilder("/* generated by tools/AndroidPrepare.java */\npackage " + pkg + ";\n\npublic final class R {\n");
    for (Map.Entry<String, StringBuilder> e : types.entrySet()) {
      j.append("  public static final class ").append(e.getKey()).append(" {\n").append(e.getValue()).append("  }\n");
    }
    j.append("}\n");
    Path f = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
    Files.createDirectories(f.getParent());
    Files.writeString(f, j);
    return missing;
  }

  // ---------------------------------------------------------------- process + files
  static void run(List<String> cmd) throws Exception {
    // stderr is merged into stdout, and the output is read fully before waitFor, so a full pipe
    // cannot stall the process.
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    if (rc != 0) {
      System.err.println(out);
      // Only the first two command words appear in the error line; the full output was printed
      // just above.
      fail("exit " + rc + " from " + String.join(" ", cmd.subList(0, Math.min(cmd.size(), 2))));
    }
    // Lines containing these two texts are not echoed; every other nonblank line is printed with
    // an [aapt] prefix.
    for (String line : out.split("\n")) if (!line.isBlank() && !line.contains("ResourceType W") && !line.contains("Package not found for resource #01"))
        System.out.println("[aapt] " + line);
  }

  static String runCapture(List<String> cmd) throws Exception {
    // stderr is discarded and the exit code is ignored, so callers must cope with partial output,
    // as frameworkApi does with its fallback and buildFrameworkExtension with its count check.
    Process p = new ProcessBuilder(cmd).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    p.waitFor();
    return out;
  }

  /**
   * Does nothing for a missing path; files are deleted before their directory in post-order, and
   * any IOException stops the walk and reaches the caller.
   */
  static void deleteTree(Path dir) throws IOException {
    if (!Files.exists(dir)) return;
    Files.walkFileTree(dir, new SimpleFileVisitor<>() {
      @Override public FileVisitResult visitFile(Path f, BasicFileAttributes a) throws IOException { Files.delete(f); return FileVisitResult.CONTINUE; }
      @Override public FileVisitResult postVisitDirectory(Path d, IOException e) throws IOException { Files.delete(d); return FileVisitResult.CONTINUE; }
    });
  }
}
