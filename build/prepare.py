#!/usr/bin/env python3
"""Prepares the build (run by Maven in generate-sources, from the project's root folder).

1. target/app-src: a link to every source file of src/main/java that build/out-of-build.txt
   does not name. The committed R.java files stay out: they only feed the ids (step 4).
2. Each AAR that Maven copied into target/aar-files is unpacked into target/aars, and its classes
   go into target/classes.
3. aapt2 compiles the AARs' res/ and src/main/res.
4. aapt2 links them, each as an overlay of those before it and the app's last, with src/main/AndroidManifest.xml against Debian's framework-res.apk, with
   --stable-ids taken from the committed R files, so every id they give keeps its value; R is
   written for the app, for every package whose R the code imports and for each AAR's package.
   src/main/assets goes into the linked resources as the APK's assets.
5. target/test-classes/com/android/tools/test_config.properties hands the linked resources (and
   the assets) to Robolectric.
"""
import glob
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
RES = os.path.join(ROOT, 'src', 'main', 'res')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
TARGET = os.path.join(ROOT, 'target')
LIST = os.path.join(ROOT, 'build', 'out-of-build.txt')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.peldetec.yuanzi'
R_FILE = re.compile(r'(^|/)R(\.\d+)?\.java$')


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))


def out_of_build():
    with open(LIST, encoding='utf-8') as f:
        return {line.strip() for line in f if line.strip() and not line.startswith('#')}


def link_sources():
    listed = out_of_build()
    dest = os.path.join(TARGET, 'app-src')
    shutil.rmtree(dest, ignore_errors=True)
    for folder, _, files in os.walk(SRC):
        for name in files:
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, ROOT)
            if rel in listed or R_FILE.search(rel) or not name.endswith(('.java', '.kt')):
                continue
            link = os.path.join(dest, os.path.relpath(path, SRC))
            os.makedirs(os.path.dirname(link), exist_ok=True)
            os.symlink(path, link)


def aar_dirs():
    for aar in glob.glob(os.path.join(TARGET, 'aar-files', '*.aar')):
        folder = os.path.join(TARGET, 'aars', os.path.basename(aar)[:-4])
        if not os.path.isdir(folder):
            with zipfile.ZipFile(aar) as z:
                z.extractall(folder)
    return sorted(d for d in glob.glob(os.path.join(TARGET, 'aars', '*')) if os.path.isdir(d))


def unpack_aar_classes():
    classes = os.path.join(TARGET, 'classes')
    os.makedirs(classes, exist_ok=True)
    for aar in aar_dirs():
        marker = os.path.join(classes, '.aar-' + os.path.basename(aar))
        if os.path.exists(marker):
            continue
        for jar in [os.path.join(aar, 'classes.jar')] + glob.glob(os.path.join(aar, 'libs', '*.jar')):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    # Kotlin finds the top-level functions of a library (core-ktx's isVisible...)
                    # through its META-INF/*.kotlin_module, so those files come along
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/')
                                           or n.endswith('.kotlin_module')])
        open(marker, 'w').close()
    # Kotlin writes through this second path to target/classes: with the output folder itself on its
    # class path, kotlinc misses the nested supertypes of the unpacked classes (AppCompatActivity's).
    link = os.path.join(TARGET, 'kotlin-classes')
    if not os.path.islink(link):
        os.symlink('classes', link)


def newest(folder):
    times = [os.path.getmtime(os.path.join(d, f)) for d, _, fs in os.walk(folder) for f in fs]
    return max(times + [os.path.getmtime(folder)])


def compile_res(res, out):
    if os.path.exists(out) and os.path.getmtime(out) >= newest(res):
        return out
    run(['aapt2', 'compile', '--dir', res, '-o', out])
    return out


def stable_ids():
    """One 'package:type/name = 0x...' line for each id that a committed R file gives."""
    ids = {}
    for path in glob.glob(os.path.join(SRC, '**', 'R.java'), recursive=True):
        kind = None
        with open(path, encoding='utf-8') as f:
            for line in f:
                m = re.search(r'class (\w+)\s*\{', line)
                if m and m.group(1) != 'R':
                    kind = m.group(1)
                m = re.search(r'\bint (\w+) = (0x[0-9a-fA-F]+|\d+);', line)
                if m and kind and kind != 'styleable':
                    ids['%s:%s/%s' % (APP_PACKAGE, kind, m.group(1))] = int(m.group(2), 0)
    out = os.path.join(TARGET, 'stable-ids.txt')
    with open(out, 'w') as f:
        for name, value in sorted(ids.items()):
            f.write('%s = 0x%08x\n' % (name, value))
    return out


RES_TYPES = (r'(?:anim|animator|array|attr|bool|color|dimen|drawable|font|id|integer|interpolator|layout|menu|'
             r'mipmap|plurals|raw|string|style|styleable|transition|xml)\b')


def r_packages():
    """The packages whose R the code imports, and those of the committed R files."""
    packages = set()
    for folder, _, files in os.walk(SRC):
        for name in files:
            path = os.path.join(folder, name)
            if name == 'R.java':
                packages.add(os.path.relpath(folder, SRC).replace(os.sep, '.'))
            elif name.endswith(('.java', '.kt')):
                with open(path, encoding='utf-8', errors='replace') as f:
                    text = f.read()
                packages.update(re.findall(r'^import ([\w.]+)\.R\b', text, re.M))
                # R named in full without an import (cn.bingoogolapple.swipebacklayout.R.drawable.x)
                packages.update(p for p in re.findall(r'\b((?:[a-z]\w*\.)+[a-z]\w*)\.R\.' + RES_TYPES, text)
                                if p != 'android' and not p.startswith('android.'))
    for aar in aar_dirs():
        manifest = os.path.join(aar, 'AndroidManifest.xml')
        if os.path.exists(manifest):
            with open(manifest, encoding='utf-8') as f:
                m = re.search(r'package="([\w.]+)"', f.read())
            if m:
                packages.add(m.group(1))
    packages.discard(APP_PACKAGE)
    return sorted(packages)


def link_resources():
    flat = os.path.join(TARGET, 'res-flat')
    os.makedirs(flat, exist_ok=True)
    libraries = [compile_res(os.path.join(aar, 'res'), os.path.join(flat, os.path.basename(aar) + '.zip'))
                 for aar in aar_dirs() if os.path.isdir(os.path.join(aar, 'res'))]
    app = compile_res(RES, os.path.join(flat, 'app.zip'))
    java = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(java, ignore_errors=True)
    os.makedirs(java)
    run(['aapt2', 'link', '-I', FRAMEWORK, '--manifest', MANIFEST, '--auto-add-overlay',
         '--stable-ids', stable_ids(), '--java', java, '--extra-packages', ':'.join(r_packages()),
         '-o', os.path.join(TARGET, 'resources.ap_')]
        + (['-A', ASSETS] if os.path.isdir(ASSETS) else [])
        + [arg for flat in libraries + [app] for arg in ('-R', flat)])


def robolectric_config():
    folder = os.path.join(TARGET, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_merged_assets=%s\n' % ASSETS)
        f.write('android_custom_package=%s\n' % APP_PACKAGE)


if __name__ == '__main__':
    link_sources()
    unpack_aar_classes()
    link_resources()
    robolectric_config()
