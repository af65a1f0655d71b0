#!/usr/bin/env python3
"""ARouter's route classes (run by Maven in process-classes, with the compile class path as its argument).

The app's screens and services name their ARouter path with @Route(path = "/group/name"). In a Gradle
build, ARouter's annotation processor (arouter-compiler, through kapt for the Kotlin files) writes the
route classes com.alibaba.android.arouter.routes.ARouter$$Root$$app, ARouter$$Group$$<group> and
ARouter$$Providers$$app from them. Here the same processor runs once over the compiled classes
(Java and Kotlin alike) that carry @Route, which javac hands to a processor when given their class
names, and the classes it writes are compiled into target/classes beside them.

The processor was built against the support library; Jetifier maps its type names to AndroidX in a
Gradle build. The copy of it used here has the same mapping of the fragment type made in its classes.
"""
import glob
import os
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
CLASSES = os.path.join(TARGET, 'classes')
COMPILER = os.path.join(TARGET, 'arouter-compiler')
GENERATED = os.path.join(TARGET, 'generated-sources', 'arouter')
ROUTE = b'Lcom/alibaba/android/arouter/facade/annotation/Route;'
OWN_ROUTES = 'com/alibaba/android/arouter/'   # arouter-api's own routes come with its AAR
MODULE = 'app'
JETIFY = {b'android.support.v4.app.Fragment': b'androidx.fragment.app.Fragment'}


def run(cmd):
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:2]))


def routed_classes():
    names = []
    for folder, _, files in os.walk(CLASSES):
        for name in files:
            if not name.endswith('.class'):
                continue
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, CLASSES).replace(os.sep, '/')
            if rel.startswith(OWN_ROUTES):
                continue
            with open(path, 'rb') as f:
                if ROUTE in f.read():
                    names.append(rel[:-len('.class')].replace('/', '.'))
    return sorted(names)


def utf8_entry(text):
    return len(text).to_bytes(2, 'big') + text


def jetified_compiler():
    """The processor's jar with the support Fragment's name mapped to AndroidX's in its constant pools."""
    jars = sorted(glob.glob(os.path.join(COMPILER, '*.jar')))
    source = next(j for j in jars if os.path.basename(j).startswith('arouter-compiler'))
    dest = os.path.join(TARGET, 'arouter-compiler-jetified.jar')
    if not os.path.exists(dest) or os.path.getmtime(dest) < os.path.getmtime(source):
        with zipfile.ZipFile(source) as zin, zipfile.ZipFile(dest + '.tmp', 'w', zipfile.ZIP_DEFLATED) as zout:
            for item in zin.infolist():
                data = zin.read(item.filename)
                if item.filename.endswith('.class'):
                    for old, new in JETIFY.items():
                        data = data.replace(utf8_entry(old), utf8_entry(new))
                zout.writestr(item, data)
        os.replace(dest + '.tmp', dest)
    return [dest] + [j for j in jars if j != source]


def main():
    classpath = sys.argv[1] if len(sys.argv) > 1 else ''
    names = routed_classes()
    stamp = os.path.join(GENERATED, 'routed.txt')
    record = os.path.join(GENERATED, 'written.txt')
    listing = '\n'.join(names)
    previous = open(record).read().split() if os.path.exists(record) else []
    if os.path.exists(stamp) and open(stamp).read() == listing \
            and all(os.path.exists(os.path.join(CLASSES, p)) for p in previous):
        return
    # drop the route classes of an earlier run
    for old in previous:
        if os.path.exists(os.path.join(CLASSES, old)):
            os.remove(os.path.join(CLASSES, old))
    shutil.rmtree(GENERATED, ignore_errors=True)
    os.makedirs(GENERATED)
    written = []
    if names:
        cp = os.pathsep.join([CLASSES] + [p for p in classpath.split(os.pathsep) if p.endswith('.jar')])
        run(['javac', '-proc:only', '-implicit:none', '-nowarn', '-XDsuppressNotes',
             '-processorpath', os.pathsep.join(jetified_compiler()),
             '-processor', 'com.alibaba.android.arouter.compiler.processor.RouteProcessor',
             '-A' + 'AROUTER_MODULE_NAME=' + MODULE,
             '-cp', cp, '-s', GENERATED, '-d', GENERATED] + names)
        sources = glob.glob(os.path.join(GENERATED, '**', '*.java'), recursive=True)
        before = set(glob.glob(os.path.join(CLASSES, 'com', 'alibaba', 'android', 'arouter', 'routes', '*.class')))
        run(['javac', '-nowarn', '-encoding', 'UTF-8', '-cp', cp, '-d', CLASSES] + sources)
        after = set(glob.glob(os.path.join(CLASSES, 'com', 'alibaba', 'android', 'arouter', 'routes', '*.class')))
        written = [os.path.relpath(p, CLASSES) for p in sorted(after - before)]
    with open(record, 'w') as f:
        f.write('\n'.join(written))
    with open(stamp, 'w') as f:
        f.write(listing)
    print('routes: %d classes with @Route' % len(names))


if __name__ == '__main__':
    main()
