/*
 * Prepares an Android build before compilation: main drops stale app classes, stages the sources
 * minus the pending list, unpacks each resolved AAR into the class directories, and then, unless
 * the fingerprint kept in aapt.stamp still matches, runs aapt and compiles the generated R
 * sources. State between runs lives on disk: marker files under each class directory's .aar folder
 * decide whether an AAR is unpacked again, and the stamp is written only after javac succeeds.
 * Order matters: library res dirs are normalized before aapt reads them, public.xml is written
 * before aapt runs, and the navigation class is added to R.java before javac.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;

/**
 * Build step run by exec-maven-plugin (java source launcher, JDK 11+), before compilation.
 *
 * 1. Relocates the kotlin-android-extensions compiler plugin (published for the shaded
 *    kotlin-compiler-embeddable: org.jetbrains.kotlin.com.intellij.*) to the unshaded
 *    com.intellij.* names that kotlin-maven-plugin's kotlin-compiler uses.
 * 2. Unpacks every AAR that Maven resolved: classes.jar and libs/*.jar into -Dclasses (the pom
 *    gives target/classes for main and test AARs alike); rewrites aapt2-only syntax in their res/
 *    for aapt v1; reads each AAR's manifest package (its R package). The AARs named in -Djetify,
 *    built on the old support library, are first translated to AndroidX by Jetifier.
 * 3. Stages the app's res/ (res/navigation becomes res/xml), writes public.xml pinning the ids of
 *    hand-kept R.java files, runs aapt (v1) once for R.java of the app package plus
 *    --extra-packages and the resource apk, adds R.navigation, and compiles all R.java.
 *
 * All inputs come as -Dname=value system properties (see the pom).
 */
public class AndroidPrep {
  /**
   * A required property: a missing -D stops the build here with the property's name, instead of a
   * null path failing somewhere later.
   */
  static String prop(String k) {
    String v = System.getProperty(k);
    if (v == null) throw new IllegalArgumentException("missing -D" + k);
    return v;
  }

  /**
   * Each step runs in a fixed order. The early return after the fingerprint check skips only aapt
   * and javac; relocation, staging and unpacking have already run by then.
   */
  public static void main(String[] args) throws Exception {
    long t0 = System.currentTimeMillis();
    Path build = Paths.get(prop("build"));
    relocateKae(Paths.get(prop("kae.in")), Paths.get(prop("kae.out")));
    // This must run before stageSources, which deletes and refills the staged tree that is read
    // here to find the classes of the last build's sources.
    dropOldAppClasses(Paths.get(prop("staged")), build.resolve("kotlin-classes"), Paths.get(prop("classes")));
    stageSources(split(prop("src.dirs")), Paths.get(prop("pending")), Paths.get(prop("staged")));
    stageSources(split(prop("test.dirs")), Paths.get(prop("pending")), Paths.get(prop("staged.test")));
    // Test classes are wiped on every run, so test code is always compiled again from the staged
    // test sources.
    deleteTree(build.resolve("test-classes"));

    List<Path> mainAars = readList(Paths.get(prop("aars.main")));
    List<Path> allAars = readList(Paths.get(prop("aars.all")));
    Path exploded = build.resolve("aar/exploded");
    Path classes = Paths.get(prop("classes"));
    Path testClasses = Paths.get(prop("testClasses"));
    Files.createDirectories(classes);
    Files.createDirectories(testClasses);

    // Packages of the hand-kept R files are never given to aapt as extra packages, so aapt writes
    // no R.java of its own for them.
    Set<String> pinnedPackages = new LinkedHashSet<>(split(System.getProperty("pinned.packages", "")));
    List<Path> libRes = new ArrayList<>();
    Set<String> extraPackages = new LinkedHashSet<>(split(System.getProperty("extra.packages", "")));
    List<String> jetify = split(System.getProperty("jetify", ""));
    for (Path aar : allAars) {
      // An AAR in aars.all but not in aars.main is test-only: its classes go to testClasses, and
      // the continue below keeps its resources and R package out of aapt.
      boolean testOnly = !mainAars.contains(aar);
      String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
      Path dir = exploded.resolve(name);
      Path target = testOnly ? testClasses : classes;
      // The "-" keeps the match to whole artifact names: the jetify entry "foo" matches the file
      // "foo-1.2" but not "foobar-1.0".
      boolean toJetify = jetify.stream().anyMatch(a -> name.startsWith(a + "-"));
      // unpacked once: the marker lives in the classes dir, so a clean build unpacks again
      Path marker = target.resolve(".aar/" + name + (toJetify ? ".jetified" : ""));
      boolean fresh = !Files.exists(marker);
      if (fresh) {
        // unzip clears the exploded dir first, so files from an earlier unpack do not linger.
        unzip(toJetify ? jetified(aar, build.resolve("aar/jetified")) : aar, dir);
        Path cj = dir.resolve("classes.jar");
        if (Files.exists(cj)) unzipClasses(cj, target);
        Path libs = dir.resolve("libs");
        if (Files.isDirectory(libs)) {
          try (Stream<Path> s = Files.list(libs)) {
            for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList()))
              unzipClasses(j, target);
          }
        }
      }
      // Test-only AARs are marked here because the continue skips the touch further down.
      if (testOnly) { if (fresh) touch(marker); continue; }
      Path res = dir.resolve("res");
      // Normalizing rewrites the exploded files in place, so it runs only on a fresh unpack, while
      // the res dir joins aapt's list on every run. The marker is touched after this, so a failure
      // part-way through leads to a fresh unpack next time.
      if (Files.isDirectory(res) && hasFiles(res)) { if (fresh) normalizeForAapt1(res); libRes.add(res); }
      if (fresh) touch(marker);
      String pkg = manifestPackage(dir.resolve("AndroidManifest.xml"));
      Path rtxt = dir.resolve("R.txt");
      // An AAR with an empty or missing R.txt declares no resources, so no R class is generated
      // for its package.
      boolean needsR = Files.exists(rtxt) && Files.size(rtxt) > 0;
      if (pkg != null && needsR && !pinnedPackages.contains(pkg)) extraPackages.add(pkg);
    }
    String appPackage = prop("app.package");
    extraPackages.remove(appPackage);

    // aapt and the R classes only when the app's resources, manifest or AAR set changed
    Path stamp = build.resolve("aar/aapt.stamp");
    // The jetify list is appended to the fingerprint, so changing -Djetify also runs aapt again.
    String fingerprint = fingerprint(Paths.get(prop("app.res")), Paths.get(prop("manifest")), allAars, classes) + jetify;
    // The R.class check covers a classes dir that was cleaned while the stamp under build/aar
    // survived: the stamp would match, but R is gone and has to be built again.
    if (Files.exists(stamp) && Files.readString(stamp).equals(fingerprint)
        && Files.exists(classes.resolve(prop("app.package").replace('.', '/') + "/R.class"))) {
      System.out.println("AndroidPrep: resources unchanged, aapt skipped (" + (System.currentTimeMillis() - t0) + " ms)");
      return;
    }
    // Removing the stamp first means that if aapt or javac fails below, the next run does the
    // whole resource step again.
    Files.deleteIfExists(stamp);
    // aapt v1 knows no res/navigation type: stage the app's res with navigation/ moved to xml/
    // and @navigation/ references rewritten; R.navigation is added back to R.java afterwards.
    Path appRes = build.resolve("aar/app-res");
    List<String> navNames = stageAppRes(Paths.get(prop("app.res")), appRes);
    // Staging recopies the app's res on every run, so it is normalized each time, unlike the
    // library dirs.
    normalizeForAapt1(appRes);
    List<Path> allRes = new ArrayList<>();
    allRes.add(appRes);
    allRes.addAll(libRes);
    // public.xml from the hand-kept R.java files, so that their fixed ids are the real ones
    // (works for id/string/...; not for attr: aapt v1 insists attr is type 0x01)
    Path pinnedRes = build.resolve("aar/pinned-res");
    // Library res dirs are passed too, so that pinned field names can be mapped back to their real
    // resource names.
    writePublicXml(split(System.getProperty("pinned.rfiles", "")), allRes, pinnedRes);

    Path gen = Paths.get(prop("gen"));
    // gen is emptied so that R.java files of packages that have left the set are not compiled
    // again.
    deleteTree(gen);
    Files.createDirectories(gen);
    Path apk = Paths.get(prop("apk"));
    // -m and -J write R.java into package folders under gen, -F writes the resource apk, and
    // --output-text-symbols writes R.txt into build/aar. --auto-add-overlay lets a later -S dir
    // add resources that earlier dirs do not define.
    List<String> cmd = new ArrayList<>(List.of(
        System.getProperty("aapt", "aapt"), "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors",
        "-M", prop("manifest"),
        "-I", prop("framework"),
        "-J", gen.toString(),
        "-F", apk.toString(),
        "--output-text-symbols", build.resolve("aar").toString()));
    // pinned-res goes first, and only when public.xml exists: writePublicXml deletes that dir and
    // writes nothing when no pinned R files are given.
    if (Files.exists(pinnedRes.resolve("values/public.xml"))) { cmd.add("-S"); cmd.add(pinnedRes.toString()); }
    cmd.add("-S"); cmd.add(appRes.toString());
    for (Path r : libRes) { cmd.add("-S"); cmd.add(r.toString()); }
    String assets = System.getProperty("app.assets");
    if (assets != null && Files.isDirectory(Paths.get(assets))) { cmd.add("-A"); cmd.add(assets); }
    // R's package (namespace) may differ from the manifest package (applicationId), as with AGP
    String manifestPkg = manifestPackage(Paths.get(prop("manifest")));
    // The R classes take the package from app.package. For example, with app.package com.x.app and
    // manifest package com.x.app.dev, aapt is told --custom-package com.x.app.
    if (!appPackage.equals(manifestPkg)) { cmd.add("--custom-package"); cmd.add(appPackage); }
    extraPackages.remove(appPackage);
    // aapt takes the extra packages joined with ':' (for example a.b:c.d) and writes one more
    // R.java for each of them, with the same ids.
    if (!extraPackages.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", extraPackages)); }
    // The command is saved with shell line continuations, so a failed aapt run can be repeated by
    // hand.
    Files.write(build.resolve("aar/aapt-command.txt"), List.of(String.join(" \\\n  ", cmd)));
    Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
    // The merged output is read to the end before waitFor, so aapt cannot block on a full pipe.
    String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    int rc = p.waitFor();
    Files.writeString(build.resolve("aar/aapt-output.txt"), out);
    if (rc != 0) {
      System.err.println(out);
      throw new IllegalStateException("aapt failed with exit code " + rc + " (command in target/aar/aapt-command.txt)");
    }
    // This runs after aapt writes R.java and before javac compiles it, so that R.navigation ends
    // up in the compiled classes.
    if (!navNames.isEmpty()) addNavigationClass(gen, navNames);
    // Compile the R classes here (they depend on nothing): 40+ full copies of R as Java source
    // would slow kotlinc and javac a lot if they were source roots.
    long t1 = System.currentTimeMillis();
    List<String> rSources;
    try (Stream<Path> s = Files.walk(gen)) {
      rSources = s.filter(x -> x.toString().endsWith(".java")).map(Path::toString).collect(Collectors.toList());
    }
    // R is compiled for Java 8 into the classes dir, next to the unpacked AAR classes that kotlinc
    // and javac read.
    List<String> jc = new ArrayList<>(List.of("--release", "8", "-nowarn", "-encoding", "UTF-8", "-d", classes.toString()));
    jc.addAll(rSources);
    int jrc = javax.tools.ToolProvider.getSystemJavaCompiler().run(null, null, null, jc.toArray(new String[0]));
    if (jrc != 0) throw new IllegalStateException("javac of generated R failed");
    // The stamp is written only after javac succeeds; that is what lets the next run skip aapt.
    Files.writeString(stamp, fingerprint);
    System.out.println("AndroidPrep: compiled " + rSources.size() + " R.java in " + (System.currentTimeMillis() - t1) + " ms");
    System.out.println("AndroidPrep: " + allAars.size() + " AARs, " + libRes.size() + " res dirs, "
        + extraPackages.size() + " extra R packages, " + (System.currentTimeMillis() - t0) + " ms");
  }

  /**
   * Markers are empty files. Their parent dirs are created because the .aar folder may not exist
   * yet.
   */
  static void touch(Path p) throws IOException {
    Files.createDirectories(p.getParent());
    Files.write(p, new byte[0]);
  }

  /**
   * Each line reads "path size mtime", for example "/r/values/strings.xml 812 1700000000000", for
   * every AAR, the manifest and each res file in sorted order. The classes path comes first, so
   * pointing -Dclasses somewhere else also changes the fingerprint. Files.size throws if a listed
   * AAR has gone.
   */
  static String fingerprint(Path res, Path manifest, List<Path> aars, Path classes) throws IOException {
    StringBuilder sb = new StringBuilder(classes.toString()).append('\n');
    List<Path> files = new ArrayList<>(aars);
    files.add(manifest);
    if (Files.isDirectory(res)) try (Stream<Path> s = Files.walk(res)) { s.filter(Files::isRegularFile).sorted().forEach(files::add); }
    for (Path f : files) sb.append(f).append(' ').append(Files.size(f)).append(' ').append(Files.getLastModifiedTime(f).toMillis()).append('\n');
    return sb.toString();
  }

  // classes of the last build's sources go, so that no file compiles against a class whose source is pending
  static void dropOldAppClasses(Path staged, Path kotlinClasses, Path classes) throws IOException {
    // Stale classes come from two sources: every .class under kotlin-classes is mapped to the same
    // relative path in classes, and every staged .java other than R.java removes its class file
    // and its nested classes from classes.
    List<Path> old = new ArrayList<>();
    if (Files.isDirectory(kotlinClasses)) try (Stream<Path> s = Files.walk(kotlinClasses)) {
      s.filter(f -> f.toString().endsWith(".class")).forEach(f -> old.add(classes.resolve(kotlinClasses.relativize(f).toString())));
    }
    if (Files.isDirectory(staged)) try (Stream<Path> s = Files.walk(staged)) {
      for (Path j : s.filter(f -> f.toString().endsWith(".java") && !f.endsWith("R.java")).collect(Collectors.toList())) {
        Path dir = classes.resolve(staged.relativize(j.getParent()).toString());
        String name = j.getFileName().toString().replaceAll("\\.java$", "");
        if (Files.isDirectory(dir)) try (Stream<Path> d = Files.list(dir)) {
          // For example, Foo.java removes Foo.class, Foo$1.class and Foo$Bar.class, but not
          // FooBar.class, because the "$" is part of the prefix.
          d.filter(c -> { String n = c.getFileName().toString(); return n.equals(name + ".class") || n.startsWith(name + "$"); }).forEach(old::add);
        }
      }
    }
    for (Path c : old) Files.deleteIfExists(c);
    // kotlin-classes is deleted only after its files have been mapped to paths in classes.
    deleteTree(kotlinClasses);
  }

  // ---------- sources: every .kt/.java of the source dirs but those listed as pending ----------
  static void stageSources(List<String> dirs, Path pendingList, Path staged) throws IOException {
    Set<String> pending = new HashSet<>();
    // The list holds one path per line, relative to the grandparent of the list file; blank lines
    // and lines starting with # are skipped. With the list at /p/build/pending.txt, the line
    // src/main/java/a/B.kt leaves out /p/src/main/java/a/B.kt.
    if (Files.exists(pendingList))
      for (String l : Files.readAllLines(pendingList)) if (!l.isBlank() && !l.startsWith("#")) pending.add(l.trim());
    // staged is rebuilt from scratch, so a source deleted from a source dir does not survive here.
    deleteTree(staged);
    Path base = pendingList.getParent().getParent();
    int n = 0;
    for (String d : dirs) {
      Path root = Paths.get(d);
      if (!Files.isDirectory(root)) continue;
      List<Path> files;
      try (Stream<Path> s = Files.walk(root)) {
        files = s.filter(f -> f.toString().endsWith(".kt") || f.toString().endsWith(".java")).collect(Collectors.toList());
      }
      for (Path f : files) {
        if (pending.contains(base.relativize(f).toString())) continue;
        // Files are staged relative to their own root, so all source dirs merge into one tree. Two
        // roots that hold the same relative path make Files.copy throw, because nothing here
        // replaces an existing file.
        Path t = staged.resolve(root.relativize(f).toString());
        Files.createDirectories(t.getParent());
        Files.copy(f, t);
        n++;
      }
    }
    System.out.println("AndroidPrep: staged " + n + " sources, " + pending.size() + " pending");
  }

  // ---------- kotlin-android-extensions relocation ----------
  static final String SHADED = "org/jetbrains/kotlin/com/intellij";
  static final String SHADED_DOT = "org.jetbrains.kotlin.com.intellij";

  static void relocateKae(Path in, Path out) throws IOException {
    // Skipped when the output is newer than the input jar, so relocation runs only once per plugin
    // jar.
    if (Files.exists(out) && Files.getLastModifiedTime(out).compareTo(Files.getLastModifiedTime(in)) > 0) return;
    Files.createDirectories(out.getParent());
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(in));
         ZipOutputStream zout = new ZipOutputStream(Files.newOutputStream(out))) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        byte[] data = zin.readAllBytes();
        // Both the slash form (class paths) and the dot form (package and service names) are
        // rewritten in entry names.
        String name = e.getName().replace(SHADED, "com/intellij").replace(SHADED_DOT, "com.intellij");
        if (name.endsWith(".class")) data = relocateClass(data);
        else if (name.startsWith("META-INF/services/"))
          data = new String(data, StandardCharsets.UTF_8).replace(SHADED_DOT, "com.intellij").getBytes(StandardCharsets.UTF_8);
        // A fresh entry holding only the name is used because rewritten data changes in length,
        // and the old entry's size and CRC would no longer match.
        zout.putNextEntry(new ZipEntry(name));
        zout.write(data);
        zout.closeEntry();
      }
    }
  }

  /** Rewrites CONSTANT_Utf8 entries of the constant pool; the rest of the class is copied as is. */
  static byte[] relocateClass(byte[] b) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(b));
    ByteArrayOutputStream bos = new ByteArrayOutputStream(b.length);
    DataOutputStream out = new DataOutputStream(bos);
    // Magic number, minor and major version are copied unchanged.
    out.writeInt(in.readInt());
    out.writeShort(in.readUnsignedShort());
    out.writeShort(in.readUnsignedShort());
    // The pool count is one more than the number of slots, and slots are numbered from 1, hence
    // the loop bounds.
    int count = in.readUnsignedShort();
    out.writeShort(count);
    for (int i = 1; i < count; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1: {
          // readUTF and writeUTF use the same modified UTF-8 with a two-byte length that class
          // files use, so the length prefix is recomputed for the shorter name.
          String s = in.readUTF();
          out.writeUTF(s.replace(SHADED, "com/intellij").replace(SHADED_DOT, "com.intellij"));
          break;
        }
        case 3: case 4: out.writeInt(in.readInt()); break;
        // Long and double constants take two pool slots, so the index skips one.
        case 5: case 6: out.writeLong(in.readLong()); i++; break;
        // Class, String, MethodType, Module and Package entries hold a single two-byte index.
        case 7: case 8: case 16: case 19: case 20: out.writeShort(in.readUnsignedShort()); break;
        // Field, method and interface-method refs, NameAndType, Dynamic and InvokeDynamic entries
        // hold two two-byte values.
        case 9: case 10: case 11: case 12: case 17: case 18: out.writeInt(in.readInt()); break;
        // A MethodHandle entry holds a one-byte reference kind and a two-byte index.
        case 15: out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); break;
        default: throw new IOException("unknown constant pool tag " + tag);
      }
    }
    // After the pool, the class reaches names only through pool indexes, and those stay unchanged,
    // so the rest is copied byte for byte.
    in.transferTo(out);
    out.flush();
    return bos.toByteArray();
  }

  // ---------- AARs ----------
  static List<Path> readList(Path f) throws IOException {
    // The file holds a single list joined by the platform path separator. Entries that are not
    // .aar files are dropped, and an empty file gives an empty list.
    String s = Files.readString(f).trim();
    if (s.isEmpty()) return new ArrayList<>();
    return Arrays.stream(s.split(File.pathSeparator)).map(String::trim).filter(x -> !x.isEmpty())
        .filter(x -> x.endsWith(".aar")).map(Paths::get).collect(Collectors.toList());
  }

  /**
   * Created on first use and reused for every AAR jetified in the same run.
   */
  static Processor jetifier;

  /** The AAR with its classes, resources and manifest moved from the support library to AndroidX. */
  static Path jetified(Path aar, Path dir) throws IOException {
    // Built from Jetifier's default support-to-AndroidX mapping config.
    if (jetifier == null) jetifier = Processor.Companion.createProcessor4(ConfigParser.INSTANCE.loadDefaultConfig(),
        false, false, true, false, false, null, TimestampsPolicy.Companion.getKEEP_PREVIOUS());
    // The jetified copy keeps the AAR's file name under its own dir, so the name-based marker and
    // exploded paths do not change.
    Path out = dir.resolve(aar.getFileName());
    Files.createDirectories(dir);
    jetifier.transform2(Set.of(new FileMapping(aar.toFile(), out.toFile())), true, false);
    return out;
  }

  /**
   * Splits on commas or colons and drops blank parts: "a, b:c" gives [a, b, c], and "" gives an
   * empty list.
   */
  static List<String> split(String s) {
    return Arrays.stream(s.split("[,:]")).map(String::trim).filter(x -> !x.isEmpty()).collect(Collectors.toList());
  }

  static void unzip(Path zip, Path dir) throws IOException {
    // The target dir is cleared first, so the result holds only this archive's entries.
    deleteTree(dir);
    Files.createDirectories(dir);
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(zip))) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        Path t = dir.resolve(e.getName()).normalize();
        // Entries whose normalized path falls outside dir, such as "../x", are skipped.
        if (!t.startsWith(dir)) continue;
        if (e.isDirectory()) { Files.createDirectories(t); continue; }
        Files.createDirectories(t.getParent());
        Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  /**
   * Many jars are merged into one shared dir. The jar manifest, module-info and signature files
   * are skipped, and for any other path the last jar to write it wins.
   */
  static void unzipClasses(Path jar, Path dir) throws IOException {
    try (ZipInputStream zin = new ZipInputStream(Files.newInputStream(jar))) {
      ZipEntry e;
      while ((e = zin.getNextEntry()) != null) {
        String n = e.getName();
        if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")
            || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
        Path t = dir.resolve(n).normalize();
        if (!t.startsWith(dir)) continue;
        Files.createDirectories(t.getParent());
        // An existing service file is appended to rather than replaced, so every jar's providers
        // of the same service stay listed.
        if (n.startsWith("META-INF/services/") && Files.exists(t)) {
          Files.write(t, zin.readAllBytes(), StandardOpenOption.APPEND);
        } else {
          Files.copy(zin, t, StandardCopyOption.REPLACE_EXISTING);
        }
      }
    }
  }

  static boolean hasFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
  }

  /**
   * Takes the first package="..." attribute found in the text. A missing file or a missing
   * attribute gives null, and callers then skip the package.
   */
  static String manifestPackage(Path manifest) throws IOException {
    if (!Files.exists(manifest)) return null;
    Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
    return m.find() ? m.group(1) : null;
  }

  // ---------- aapt2-only syntax in library values, rewritten for aapt v1 ----------
  static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
  /**
   * Two alternatives cover format written before or after the android: name. Groups 1 to 3 belong
   * to the first and groups 4 to 6 to the second.
   */
  static final Pattern ANDROID_ATTR_WITH_FORMAT =
      Pattern.compile("<attr\\b([^>]*?)\\sformat=\"[^\"]*\"([^>]*?\\bname=\"android:[^\"]+\"[^>]*?)(/?)>"
          + "|<attr\\b([^>]*?\\bname=\"android:[^\"]+\"[^>]*?)\\sformat=\"[^\"]*\"([^>]*?)(/?)>");

  static void normalizeForAapt1(Path res) throws IOException {
    // aapt v1 rejects forward references (@id/x before the @+id/x that defines x): use @+id everywhere
    try (Stream<Path> s = Files.walk(res)) {
      // The first pass covers XML outside values dirs (layouts, menus and the like), where @id
      // references appear in quoted attribute values.
      for (Path f : s.filter(p -> !p.getParent().getFileName().toString().startsWith("values")
          && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String x = Files.readString(f);
        String y = x.replace("\"@id/", "\"@+id/");
        if (!y.equals(x)) Files.writeString(f, y);
      }
    }
    try (Stream<Path> s = Files.walk(res)) {
      // The second pass covers only values XML, where the two tag rewrites apply.
      for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
          && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        String x = Files.readString(f);
        // <id name="x"/> is aapt2 shorthand; aapt v1 wants <item type="id" name="x"/>
        String y = ID_TAG.matcher(x).replaceAll("<item type=\"id\" name=\"$1\"/>");
        // <attr name="android:alpha" format="float"/> inside a declare-styleable redefines a
        // framework attribute for aapt v1 ("already been defined"): drop the format.
        Matcher m = ANDROID_ATTR_WITH_FORMAT.matcher(y);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
          // An alternative that did not take part gives a null group, while an empty match gives
          // "". For example, <attr format="float" name="android:alpha"/> takes the first branch,
          // with group 1 "", group 2 ' name="android:alpha"' and group 3 "/", and becomes <attr
          // name="android:alpha"/>.
          String rep = m.group(1) != null
              ? "<attr" + m.group(1) + m.group(2) + m.group(3) + ">"
              : "<attr" + m.group(4) + m.group(5) + m.group(6) + ">";
          // quoteReplacement keeps any $ or \ inside the tag from being read as a group reference.
          m.appendReplacement(sb, Matcher.quoteReplacement(rep));
        }
        m.appendTail(sb);
        y = sb.toString();
        if (!y.equals(x)) Files.writeString(f, y);
      }
    }
  }

  // ---------- res/navigation for aapt v1 ----------
  static List<String> stageAppRes(Path src, Path dst) throws IOException {
    deleteTree(dst);
    List<String> nav = new ArrayList<>();
    try (Stream<Path> s = Files.walk(src)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path rel = src.relativize(f);
        String dir = rel.getParent() == null ? "" : rel.getParent().toString();
        if (dir.equals("navigation") || dir.startsWith("navigation-")) {
          rel = Paths.get(dir.replaceFirst("^navigation", "xml")).resolve(rel.getFileName());
          nav.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
        }
        Path t = dst.resolve(rel);
        Files.createDirectories(t.getParent());
        if (f.toString().endsWith(".xml")) {
          Files.writeString(t, Files.readString(f).replace("@navigation/", "@xml/"));
        } else {
          Files.copy(f, t);
        }
      }
    }
    return nav;
  }

  /** Adds class navigation { name = R.xml.name } to every generated R.java. */
  static void addNavigationClass(Path gen, List<String> names) throws IOException {
    try (Stream<Path> s = Files.walk(gen)) {
      for (Path r : s.filter(p -> p.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
        String src = Files.readString(r);
        StringBuilder sb = new StringBuilder("    public static final class navigation {\n");
        for (String n : new TreeSet<>(names)) {
          Matcher m = Pattern.compile("public static final int " + Pattern.quote(n) + "=(0x[0-9a-f]+);")
              .matcher(src.substring(src.indexOf("public static final class xml")));
          if (!m.find()) throw new IllegalStateException("R.xml." + n + " missing in " + r);
          sb.append("        public static final int ").append(n).append("=").append(m.group(1)).append(";\n");
        }
        sb.append("    }\n");
        // The last '}' closes class R, so navigation is added as its last nested class.
        int at = src.lastIndexOf('}');
        Files.writeString(r, src.substring(0, at) + sb + src.substring(at));
      }
    }
  }

  // ---------- pinned ids ----------
  static final Pattern CLASS = Pattern.compile("class\\s+(\\w+)\\s*\\{");
  /**
   * Field values may be hex or decimal.
   */
  static final Pattern FIELD = Pattern.compile("static\\s+final\\s+int\\s+(\\w+)\\s*=\\s*(0x[0-9a-fA-F]+|\\d+)\\s*;");

  static void writePublicXml(List<String> rFiles, List<Path> resDirs, Path out) throws IOException {
    deleteTree(out);
    if (rFiles.isEmpty()) return;
    // R field names turn dots into underscores. This map leads back to the resource name, so that
    // a style "Theme.App", kept as field Theme_App, is pinned under its real name.
    Map<String, Map<String, String>> realNames = new HashMap<>(); // type -> (R field name -> resource name)
    for (Path res : resDirs) collectNames(res, realNames);
    Map<String, Integer> pins = new TreeMap<>(); // "type/name" -> id
    for (String rf : rFiles) {
      String src = Files.readString(Paths.get(rf));
      // split by nested class: simple scan
      Matcher cm = CLASS.matcher(src);
      List<int[]> spans = new ArrayList<>();
      List<String> types = new ArrayList<>();
      // Each nested class's section runs from its header to the next class header, or to the end
      // of the file. The class name gives the resource type: class string gives type string.
      while (cm.find()) { spans.add(new int[] {cm.start()}); types.add(cm.group(1)); }
      for (int i = 0; i < types.size(); i++) {
        String type = types.get(i);
        // The outer class R has no fields of its own to pin, and styleable entries are arrays and
        // indexes rather than resource ids.
        if (type.equals("R") || type.equals("styleable")) continue;
        int start = spans.get(i)[0];
        int end = i + 1 < spans.size() ? spans.get(i + 1)[0] : src.length();
        Matcher fm = FIELD.matcher(src.substring(start, end));
        while (fm.find()) {
          String field = fm.group(1);
          String v = fm.group(2);
          // Parsing through Long lets ids with the top bit set, such as 0x80000000, be read before
          // the cast to int.
          int id = v.startsWith("0x") ? (int) Long.parseLong(v.substring(2), 16) : (int) Long.parseLong(v);
          String name = realNames.getOrDefault(type, Map.of()).getOrDefault(field, field);
          String key = type + "/" + name;
          // The same type/name pinned with two different ids in two R files stops the build; the
          // same id twice is accepted.
          Integer prev = pins.put(key, id);
          if (prev != null && prev != id)
            throw new IllegalStateException("hand-kept R files disagree on " + key + ": 0x"
                + Integer.toHexString(prev) + " vs 0x" + Integer.toHexString(id));
        }
      }
    }
    Files.createDirectories(out.resolve("values"));
    StringBuilder sb = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<!-- generated from hand-kept R.java files -->\n<resources>\n");
    // The TreeMap sorts entries by "type/name", so the file comes out the same from run to run.
    for (Map.Entry<String, Integer> e : pins.entrySet()) {
      String[] tn = e.getKey().split("/", 2);
      // Ids are zero-padded to eight hex digits, for example 0x7f0a0001.
      sb.append("  <public type=\"").append(tn[0]).append("\" name=\"").append(tn[1])
          .append("\" id=\"0x").append(String.format("%08x", e.getValue())).append("\"/>\n");
    }
    sb.append("</resources>\n");
    Files.writeString(out.resolve("values/public.xml"), sb.toString());
  }

  static final Pattern VALUE_TAG = Pattern.compile("<(style|attr|color|dimen|string|item|declare-styleable)\\b[^>]*?\\bname=\"([^\"]+)\"[^>]*?(?:type=\"(\\w+)\")?");

  static void collectNames(Path res, Map<String, Map<String, String>> names) throws IOException {
    if (!Files.isDirectory(res)) return;
    try (Stream<Path> s = Files.walk(res)) {
      for (Path f : s.filter(p -> p.getParent().getFileName().toString().startsWith("values")
          && p.toString().endsWith(".xml")).collect(Collectors.toList())) {
        Matcher m = VALUE_TAG.matcher(Files.readString(f));
        while (m.find()) {
          String tag = m.group(1), name = m.group(2);
          String type = tag.equals("item") ? m.group(3) : tag;
          // Styleables and framework (android:) names get no mapping, so their R fields keep their
          // own names.
          if (type == null || tag.equals("declare-styleable") || name.startsWith("android:")) continue;
          // putIfAbsent keeps the first name seen for a field. The app's res comes first in the
          // dir list, so its names win.
          names.computeIfAbsent(type, k -> new HashMap<>()).putIfAbsent(name.replace('.', '_'), name);
        }
      }
    }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before their parent dirs. A path that does not exist is
      // left alone.
      for (Path x : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(x);
    }
  }
}
