#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin) before compiling.

Maven puts no AAR on a class path, and Debian's aapt (v1) reads neither the jar of android-all nor
some things that aapt2-era AAR resources contain. So, for target/aar/*.aar (copied there by the
dependency plugin), this:
  - unzips each AAR's classes.jar (and libs/*.jar) into target/classes, which is on every class path,
    pointing the few support-library names that SmartRefreshLayout still uses at their AndroidX
    classes (what Android's jetifier does), and marking Java 7 classes without stack maps as Java 6;
  - copies each AAR's res/ with the rewrites aapt v1 needs;
  - merges the components that each AAR's manifest declares into the app's manifest, as Android's
    manifest merger does (target/AndroidManifest.xml);
  - runs aapt over the app's res/ and all AAR res/, writing R.java for the app, for every AAR
    package and for the extra packages the code imports, plus target/resources.ap_;
  - writes the config Robolectric reads to load that apk and manifest;
  - links Debian's LAME as liblame.so in target/native, for System.loadLibrary("lame").
"""
import glob, io, os, re, shutil, struct, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

target = os.path.abspath(sys.argv[1])
root = os.path.dirname(target)
EXTRA = ["com.draveno.basic", "com.dalranix.slide_recyclerview"]
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"


def rewrite_values(text):
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro\b[^>]*?(/>|>.*?</macro>)', '', text, flags=re.S)
    text = re.sub(r'(<attr\b[^>]*?)\sformat="[^"]*"([^>]*name="android:[^"]*")', r'\1\2', text)
    text = re.sub(r'(<attr\b[^>]*name="android:[^"]*"[^>]*?)\sformat="[^"]*"', r'\1', text)

    def once(m):
        seen, out = set(), []
        for part in re.split(r'(<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>)', m.group(0), flags=re.S):
            name = re.match(r'<attr\b[^>]*name="([^"]+)"', part)
            if name:
                if name.group(1) in seen:
                    continue
                seen.add(name.group(1))
            out.append(part)
        return "".join(out)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', once, text, flags=re.S)


def copy_res(zf, dest):
    for name in zf.namelist():
        if not name.startswith("res/") or name.endswith("/"):
            continue
        data = zf.read(name)
        path = os.path.join(dest, name)
        os.makedirs(os.path.dirname(path), exist_ok=True)
        if name.endswith(".xml"):
            text = data.decode("utf-8")
            if name.startswith("res/values"):
                text = rewrite_values(text)
            else:
                text = re.sub(r'"@id/', '"@+id/', text)
            data = text.encode("utf-8")
        with open(path, "wb") as f:
            f.write(data)


JETIFY = [
    ("android/support/annotation/", "androidx/annotation/"),
    ("android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"),
    ("android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"),
    ("android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"),
    ("android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"),
    ("android/support/v4/view/", "androidx/core/view/"),
    ("android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"),
    ("android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"),
]


def jetify(data):
    """Rewrites the support-library class names in a class file's constant pool."""
    if b"android/support/" not in data:
        return data
    out, pos = bytearray(data[:10]), 10
    count = struct.unpack(">H", data[8:10])[0]
    index = 1
    while index < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack(">H", data[pos + 1:pos + 3])[0]
            text = data[pos + 3:pos + 3 + length].decode("utf-8", "surrogatepass")
            for old, new in JETIFY:
                text = text.replace(old, new)
            raw = text.encode("utf-8", "surrogatepass")
            out += bytes([1]) + struct.pack(">H", len(raw)) + raw
            pos += 3 + length
        else:
            size = {3: 5, 4: 5, 5: 9, 6: 9, 7: 3, 8: 3, 16: 3, 19: 3, 20: 3, 15: 4}.get(tag, 5)
            out += data[pos:pos + size]
            pos += size
            index += 1 if tag in (5, 6) else 0
        index += 1
    return bytes(out + data[pos:])


def java6(data):
    """A Java 7 class file without stack maps (built for dex only, as WeChat's SDK is) fails the
    JVM's verifier; marked Java 6, it is verified the older way, by type inference."""
    if data[6:8] == b"\x00\x33" and b"StackMapTable" not in data:
        return data[:6] + b"\x00\x32" + data[8:]
    return data


def unzip_jar(data, dest):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for entry in jar.namelist():
            if entry.endswith("/") or entry.upper().startswith("META-INF/MANIFEST"):
                continue
            path = os.path.join(dest, entry)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, "wb") as f:
                f.write(java6(jetify(jar.read(entry))) if entry.endswith(".class") else jar.read(entry))


ANDROID = "http://schemas.android.com/apk/res/android"
TOOLS = "http://schemas.android.com/tools"


def merge_manifests(app_manifest, library_manifests, out):
    """Adds the libraries' application components to the app's manifest; one component declared
    by several libraries (tools:node="merge") gets all their meta-data."""
    ET.register_namespace("android", ANDROID)
    ET.register_namespace("tools", TOOLS)
    root = ET.parse(app_manifest).getroot()
    package = root.get("package")
    application = root.find("application")
    known = {(c.tag, c.get("{%s}name" % ANDROID)): c for c in application}
    for text in library_manifests:
        library = ET.fromstring(text.replace("${applicationId}", package))
        for component in library.findall("application/*"):
            for element in component.iter():
                for attr in [a for a in element.attrib if a.startswith("{%s}" % TOOLS)]:
                    del element.attrib[attr]
            key = (component.tag, component.get("{%s}name" % ANDROID))
            if key in known:
                known[key].extend(component.findall("meta-data"))
            else:
                known[key] = component
                application.append(component)
    ET.ElementTree(root).write(out, encoding="utf-8", xml_declaration=True)


def main():
    classes = os.path.join(target, "classes")
    res_root = os.path.join(target, "aar-res")
    shutil.rmtree(res_root, ignore_errors=True)
    packages, res_dirs, manifests = [], [], []
    for aar in sorted(glob.glob(os.path.join(target, "aar", "*.aar"))):
        base = os.path.splitext(os.path.basename(aar))[0]
        with zipfile.ZipFile(aar) as zf:
            names = zf.namelist()
            for jar in [n for n in names if n == "classes.jar" or re.match(r"libs/[^/]+\.jar$", n)]:
                unzip_jar(zf.read(jar), classes)
            manifest = zf.read("AndroidManifest.xml").decode("utf-8")
            manifests.append(manifest)
            pkg = re.search(r'package="([^"]+)"', manifest).group(1)
            if pkg not in packages:
                packages.append(pkg)
            if any(n.startswith("res/") and not n.endswith("/") for n in names):
                dest = os.path.join(res_root, base)
                copy_res(zf, dest)
                res_dirs.append(os.path.join(dest, "res"))
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(target, "resources.ap_")
    manifest = os.path.join(target, "AndroidManifest.xml")
    merge_manifests(os.path.join(root, "src", "main", "AndroidManifest.xml"), manifests, manifest)
    cmd = ["aapt", "package", "-f", "-m", "-M", manifest, "-S", os.path.join(root, "src", "main", "res")]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(root, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    extra = [p for p in packages + EXTRA if p != "com.ralretro.fenshen"]
    cmd += ["--auto-add-overlay", "-I", FRAMEWORK, "-J", gen, "-F", apk, "--extra-packages", ":".join(extra)]
    subprocess.run(cmd, check=True)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.ralretro.fenshen\n"
                % (apk, manifest))
    native = os.path.join(target, "native")
    os.makedirs(native, exist_ok=True)
    lame = glob.glob("/usr/lib/*/libmp3lame.so.0") + glob.glob("/usr/lib/libmp3lame.so.0")
    link = os.path.join(native, "liblame.so")
    if lame and not os.path.lexists(link):
        os.symlink(lame[0], link)


main()
