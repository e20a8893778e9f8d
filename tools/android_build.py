#!/usr/bin/env python3
"""Android part of the Maven build: unpacks the AARs that Maven copied to target/aars, puts their
classes on the class path (target/classes; androidx.test monitor into target/test-classes), rewrites
their resources so that Debian's aapt (v1) reads them, and runs aapt once to make the app's R, every
library's R and target/resources.ap_ (read by Robolectric)."""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
AARS = os.path.join(TARGET, 'aars')
UNPACKED = os.path.join(TARGET, 'aar-unpacked')
CLASSES = os.path.join(TARGET, 'classes')
TEST_CLASSES = os.path.join(TARGET, 'test-classes')
R_OUT = os.path.join(TARGET, 'generated-sources', 'r')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
APP_RES = os.path.join(ROOT, 'src', 'main', 'res')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
TEST_ONLY = ('monitor-',)


def framework_attrs():
    out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True,
                         check=True).stdout
    return set(re.findall(r'spec resource 0x\w+ android:attr/(\w+):', out))


def extract_jar(jar, dest):
    with zipfile.ZipFile(jar) as z:
        for name in z.namelist():
            if name.endswith('/') or name.startswith('META-INF/'):
                continue
            z.extract(name, dest)


def api_level(folder):
    m = re.search(r'-v(\d+)$', folder)
    return int(m.group(1)) if m else 0


def rewrite_values(text, attrs, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">(\s*-?[\d.]+%\s*)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def android_attr(m):
        name = re.search(r'name="android:(\w+)"', m.group(0))
        if not name:
            return m.group(0)
        # format dropped; attributes that the framework lacks dropped
        return '<attr name="android:%s"/>' % name.group(1) if name.group(1) in attrs else ''
    text = re.sub(r'<attr\b[^>]*/>', android_attr, text)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in attrs else '', text, flags=re.S)

    def styleable(m):
        seen = set()

        def once(a):
            if a.group(1) in seen:
                return ''
            seen.add(a.group(1))
            return a.group(0)
        return re.sub(r'<attr name="(android:\w+)"[^>]*/>', once, m.group(0))
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    return replace_macros(text, macros)


def replace_macros(text, macros):
    return re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)


def collect_macros(res):
    macros = {}
    for folder in os.listdir(res):
        if not folder.startswith('values'):
            continue
        for f in os.listdir(os.path.join(res, folder)):
            with open(os.path.join(res, folder, f), encoding='utf-8') as fh:
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', fh.read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()
    return macros


def copy_res(src, dest, attrs):
    macros = collect_macros(src)
    for folder in os.listdir(src):
        if api_level(folder) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dest, folder, f)
            if not f.endswith('.xml'):
                shutil.copyfile(s, d)
                continue
            with open(s, encoding='utf-8') as fh:
                text = fh.read()
            if folder.startswith('values'):
                text = rewrite_values(text, attrs, macros)
            else:
                text = replace_macros(text, macros).replace('"@id/', '"@+id/')
            with open(d, 'w', encoding='utf-8') as fh:
                fh.write(text)


def main():
    attrs = framework_attrs()
    shutil.rmtree(UNPACKED, ignore_errors=True)
    os.makedirs(CLASSES, exist_ok=True)
    res_dirs, packages = [], []
    for aar in sorted(os.listdir(AARS)):
        if not aar.endswith('.aar'):
            continue
        name = aar[:-4]
        dest = os.path.join(UNPACKED, name)
        with zipfile.ZipFile(os.path.join(AARS, aar)) as z:
            z.extractall(dest)
        classes_dest = TEST_CLASSES if name.startswith(TEST_ONLY) else CLASSES
        os.makedirs(classes_dest, exist_ok=True)
        jars = [os.path.join(dest, 'classes.jar')]
        libs = os.path.join(dest, 'libs')
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
        for jar in jars:
            if os.path.exists(jar):
                extract_jar(jar, classes_dest)
        if name.startswith(TEST_ONLY):
            continue
        with open(os.path.join(dest, 'AndroidManifest.xml'), encoding='utf-8') as fh:
            pkg = re.search(r'package="([^"]+)"', fh.read()).group(1)
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(dest, 'res-aapt')
            copy_res(res, fixed, attrs)
            res_dirs.append(fixed)
        if pkg not in packages:
            packages.append(pkg)
    shutil.rmtree(R_OUT, ignore_errors=True)
    os.makedirs(R_OUT)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--non-constant-id',
           '-M', MANIFEST, '-I', FRAMEWORK, '-S', APP_RES]
    for d in res_dirs:
        cmd += ['-S', d]
    if os.path.isdir(ASSETS):
        cmd += ['-A', ASSETS]
    cmd += ['-J', R_OUT, '-F', os.path.join(TARGET, 'resources.ap_'),
            '--extra-packages', ':'.join(packages)]
    result = subprocess.run(cmd)
    if result.returncode != 0:
        sys.exit(result.returncode)
    add_missing_framework_fields()


def add_missing_framework_fields():
    """androidx reads R.styleable.ColorStateListItem_android_lStar; the framework-res here (API 29) has no
    android:lStar, so the field is made to point at the library's own lStar attribute."""
    for folder, _, files in os.walk(R_OUT):
        for f in files:
            path = os.path.join(folder, f)
            with open(path, encoding='utf-8') as fh:
                text = fh.read()
            m = re.search(r'public static int ColorStateListItem_lStar\s*=\s*(\w+);', text)
            if m and 'ColorStateListItem_android_lStar' not in text:
                text = text.replace(m.group(0), m.group(0) +
                                    '\n        public static int ColorStateListItem_android_lStar = %s;' % m.group(1))
                with open(path, 'w', encoding='utf-8') as fh:
                    fh.write(text)


if __name__ == '__main__':
    main()
