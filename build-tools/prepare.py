#!/usr/bin/env python3
"""Build step run by Maven at `initialize` (see pom.xml), from the project's root.

1. Lays the source set: src/main/java and stubs/ (the .kt/.java files), less those named in
   sources-excluded.txt, linked into target/src-app.
2. Unpacks each AAR that Maven copied to target/aars/{main,test}: classes.jar and libs/*.jar into
   target/classes (test-only AARs into target/test-classes), res/ into a copy that Debian's aapt 1 can
   read (the copy is mended, never the library files).
3. Links src/main/res with the libraries' res against framework-res.apk into target/resources.ap_,
   writes the app's R and an R for each library package, with the linked ids.
4. Writes com/android/tools/test_config.properties so that Robolectric finds the linked resources.
"""
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

ROOT = os.getcwd()
T = os.path.join(ROOT, 'target')
APP_PACKAGE = 'com.nortavo.neighborfavor'
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# framework attributes newer than the API 29 framework-res.apk that library styleables name
NEW_FRAMEWORK_ATTRS = {'lStar': 0x01010647}

# The first commit's numeric ids put `anim` at type 0x01 and `attr` at 0x04 (public.xml pins them), but aapt 1
# insists that type 0x01 is `attr`. So the app's res is linked with those two type ids exchanged, and the linked
# table, the compiled XML files and the R files get them exchanged back.
SWAPPED_TYPES = (0x01, 0x04)


def swap_id(v):
    if v >> 24 == 0x7f and (v >> 16) & 0xff in SWAPPED_TYPES:
        t = (v >> 16) & 0xff
        other = SWAPPED_TYPES[1] if t == SWAPPED_TYPES[0] else SWAPPED_TYPES[0]
        return (v & 0xff00ffff) | (other << 16)
    return v


def swap_text(text):
    return re.sub(r'0x7f0([14])([0-9a-fA-F]{4})', lambda m: '0x7f0' + ('4' if m.group(1) == '1' else '1') + m.group(2), text)


def _u16(b, o):
    return struct.unpack_from('<H', b, o)[0]


def _u32(b, o):
    return struct.unpack_from('<I', b, o)[0]


def _swap_at(b, o):
    struct.pack_into('<I', b, o, swap_id(_u32(b, o)))


def _swap_value(b, o):
    """Res_value at o: size u16, res0 u8, dataType u8, data u32."""
    if b[o + 3] in (0x01, 0x02, 0x07, 0x08):
        _swap_at(b, o + 4)


def swap_xml(b):
    o = _u16(b, 2)
    while o < len(b):
        typ, hsize, size = _u16(b, o), _u16(b, o + 2), _u32(b, o + 4)
        if typ == 0x0180:
            for i in range(o + hsize, o + size, 4):
                _swap_at(b, i)
        elif typ == 0x0102:
            ext = o + hsize
            start, asize, count = _u16(b, ext + 8), _u16(b, ext + 10), _u16(b, ext + 12)
            for i in range(count):
                _swap_value(b, ext + start + i * asize + 12)
        elif typ == 0x0104:
            _swap_value(b, o + hsize + 4)
        o += size


def swap_table(b):
    o = _u16(b, 2)
    while o < len(b):
        typ, hsize, size = _u16(b, o), _u16(b, o + 2), _u32(b, o + 4)
        if typ == 0x0200:
            type_strings = o + _u32(b, o + 8 + 4 + 256)
            count = _u32(b, type_strings + 8)
            offsets = type_strings + _u16(b, type_strings + 2)
            a, c = SWAPPED_TYPES[0] - 1, SWAPPED_TYPES[1] - 1
            if count > c:
                va, vc = _u32(b, offsets + 4 * a), _u32(b, offsets + 4 * c)
                struct.pack_into('<I', b, offsets + 4 * a, vc)
                struct.pack_into('<I', b, offsets + 4 * c, va)
            p = o + hsize
            while p < o + size:
                ct, ch, cs = _u16(b, p), _u16(b, p + 2), _u32(b, p + 4)
                if ct in (0x0201, 0x0202) and b[p + 8] in SWAPPED_TYPES:
                    b[p + 8] = SWAPPED_TYPES[1] if b[p + 8] == SWAPPED_TYPES[0] else SWAPPED_TYPES[0]
                if ct == 0x0201:
                    n, entries = _u32(b, p + 12), p + _u32(b, p + 16)
                    for i in range(n):
                        off = _u32(b, p + ch + 4 * i)
                        if off == 0xffffffff:
                            continue
                        e = entries + off
                        esize, flags = _u16(b, e), _u16(b, e + 2)
                        if flags & 0x0001:
                            _swap_at(b, e + 8)
                            for k in range(_u32(b, e + 12)):
                                m = e + esize + k * 12
                                _swap_at(b, m)
                                _swap_value(b, m + 4)
                        else:
                            _swap_value(b, e + esize)
                p += cs
        o += size


def swap_package(apk):
    tmp = apk + '.tmp'
    with zipfile.ZipFile(apk) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = bytearray(zin.read(info))
            if info.filename == 'resources.arsc':
                swap_table(data)
            elif info.filename.endswith('.xml') and data[:4] == b'\x03\x00\x08\x00':
                swap_xml(data)
            zout.writestr(info, bytes(data))
    os.replace(tmp, apk)



def lay_sources():
    excluded = set()
    path = os.path.join(ROOT, 'sources-excluded.txt')
    if os.path.exists(path):
        for line in open(path):
            line = line.split('#', 1)[0].strip()
            if line:
                excluded.add(line)
    out = os.path.join(T, 'src-app')
    shutil.rmtree(out, ignore_errors=True)
    count = 0
    for top in ('src/main/java', 'stubs'):
        base = os.path.join(ROOT, top)
        for d, _, files in os.walk(base):
            for f in files:
                if not f.endswith(('.kt', '.java')):
                    continue
                full = os.path.join(d, f)
                rel = os.path.relpath(full, ROOT)
                if rel in excluded:
                    continue
                # One tree whose folders follow the packages: Kotlin finds Java classes by their folder.
                dest = os.path.join(out, os.path.relpath(full, base))
                os.makedirs(os.path.dirname(dest), exist_ok=True)
                os.link(full, dest)
                count += 1
    print(f'prepare: {count} source files in the build, {len(excluded)} kept out')


def unshade_class(data, old, new):
    """Rewrites the class file's UTF-8 constants, replacing the package prefix `old` by `new`."""
    out = bytearray(data[:10])
    count = struct.unpack_from('>H', data, 8)[0]
    o, i = 10, 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[o]
        if tag == 1:
            n = struct.unpack_from('>H', data, o + 1)[0]
            text = data[o + 3:o + 3 + n].replace(old, new).replace(old.replace(b'/', b'.'), new.replace(b'/', b'.'))
            out += bytes([1]) + struct.pack('>H', len(text)) + text
            o += 3 + n
        else:
            out += data[o:o + 1 + sizes[tag]]
            o += 1 + sizes[tag]
        i += 2 if tag in (5, 6) else 1
    return bytes(out + data[o:])


def unshade_plugin(name):
    """The served parcelize plugin is built for the shaded (embeddable) compiler; the Maven plugin runs the
    plain compiler, so the plugin's references to the shaded IntelliJ classes are pointed at the plain ones."""
    jar = os.path.join(T, 'kotlin-plugins', name)
    stamp = jar + '.unshaded'
    if not os.path.exists(jar) or (os.path.exists(stamp) and open(stamp).read() == str(os.path.getsize(jar))):
        return
    old, new = b'org/jetbrains/kotlin/com/intellij', b'com/intellij'
    tmp = jar + '.tmp'
    with zipfile.ZipFile(jar) as zin, zipfile.ZipFile(tmp, 'w', zipfile.ZIP_DEFLATED) as zout:
        for info in zin.infolist():
            data = zin.read(info)
            if info.filename.endswith('.class'):
                data = unshade_class(data, old, new)
            elif info.filename.startswith('META-INF/services/'):
                data = data.replace(old.replace(b'/', b'.'), new.replace(b'/', b'.'))
            zout.writestr(info, data)
    os.replace(tmp, jar)
    open(stamp, 'w').write(str(os.path.getsize(jar)))


def pom_order():
    """AAR names in pom.xml order (dependents before their dependencies)."""
    text = open(os.path.join(ROOT, 'pom.xml')).read()
    order = []
    for m in re.finditer(r'<artifactId>([^<]+)</artifactId>\s*<version>([^<]+)</version>\s*<type>aar</type>', text):
        order.append(f'{m.group(1)}-{m.group(2)}')
    return order


def relabel_class_version(path):
    """flexible-adapter 5.1.0, the one version served, is built for Java 21 (class files 65) but uses no API or
    bytecode newer than Java 17; its class files are relabelled 61 so that javac and the JVM of Java 17 read them."""
    with open(path, 'r+b') as f:
        head = f.read(8)
        if head[:4] == b'\xca\xfe\xba\xbe' and struct.unpack('>H', head[6:8])[0] > 61:
            f.seek(6)
            f.write(struct.pack('>H', 61))


def unpack_aars():
    main_dir, test_dir = os.path.join(T, 'aars', 'main'), os.path.join(T, 'aars', 'test')
    mains = sorted(f[:-4] for f in os.listdir(main_dir) if f.endswith('.aar')) if os.path.isdir(main_dir) else []
    tests = sorted(f[:-4] for f in os.listdir(test_dir) if f.endswith('.aar') and f[:-4] not in mains) \
        if os.path.isdir(test_dir) else []
    aars = []
    for names, src, classes in ((mains, main_dir, 'classes'), (tests, test_dir, 'test-classes')):
        stamp = os.path.join(T, f'.aars-unpacked-{classes}')
        done = open(stamp).read().split() if os.path.exists(stamp) else []
        listing = os.path.join(T, f'.aars-files-{classes}')
        kept = set(open(listing).read().split('\n')) if done and os.path.exists(listing) else set()
        # what an earlier build compiled goes, so that no class of a file now kept out stays on the class path
        for d, _, files in os.walk(os.path.join(T, classes)):
            for f in files:
                path = os.path.join(d, f)
                if os.path.relpath(path, os.path.join(T, classes)) not in kept:
                    os.remove(path)
        for name in names:
            dest = os.path.join(T, 'aar', name)
            aar = os.path.join(src, name + '.aar')
            if not os.path.isdir(dest):
                with zipfile.ZipFile(aar) as z:
                    z.extractall(dest)
            if name not in done:
                jars = [os.path.join(dest, 'classes.jar')]
                libs = os.path.join(dest, 'libs')
                if os.path.isdir(libs):
                    jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith('.jar')]
                for jar in jars:
                    if os.path.exists(jar):
                        with zipfile.ZipFile(jar) as z:
                            for member in z.namelist():
                                if member.startswith('META-INF/') and not member.startswith('META-INF/services') \
                                        and not member.endswith('.kotlin_module'):
                                    continue
                                out = z.extract(member, os.path.join(T, classes))
                                if member.endswith('.class'):
                                    relabel_class_version(out)
                                if not member.endswith('/'):
                                    kept.add(member)
                done.append(name)
            aars.append((name, dest, classes == 'classes'))
        open(stamp, 'w').write('\n'.join(done))
        open(listing, 'w').write('\n'.join(sorted(kept)))
    return aars


def framework_attrs():
    cache = os.path.join(T, 'framework-attrs.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r'android:attr/(\w+)', out)))
        open(cache, 'w').write('\n'.join(names))
    return set(open(cache).read().split())


def dedupe_attrs(match):
    seen = set()

    def once(m):
        if m.group(1) in seen:
            return ''
        seen.add(m.group(1))
        return m.group(0)
    return re.sub(r'<attr name="(android:\w+)"/>', once, match.group(0))


def mend_library_res(src, dest, fw_attrs):
    """Copies a library's res/ and mends what aapt 1 rejects."""
    macros = {}
    for d, _, files in os.walk(src):
        for f in files:
            if f.endswith('.xml') and os.path.basename(d).startswith('values'):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(d, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2)

    def new_attr(name):
        return name not in fw_attrs

    for d, _, files in os.walk(src):
        folder = os.path.basename(d)
        for f in files:
            s = os.path.join(d, f)
            o = os.path.join(dest, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(o), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copyfile(s, o)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros.get(m.group(1), m.group(0)), text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
            text = re.sub(r'@android:color/system_\w+', '#FF808080', text)
            if folder.startswith('values'):
                text = re.sub(r'<dimen name="([^"]+)">(\d+)</dimen>', r'<item type="dimen" format="float" name="\1">\2</item>', text)
                text = re.sub(r'<attr\b[^>]*name="android:(\w+)"[^>]*/>',
                              lambda m: '' if new_attr(m.group(1)) else f'<attr name="android:{m.group(1)}"/>', text)
                text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe_attrs, text, flags=re.S)
                text = re.sub(r'<item name="android:(\w+)"[^>]*>[^<]*</item>',
                              lambda m: '' if new_attr(m.group(1)) else m.group(0), text)
            else:
                text = re.sub(r'\s+android:(\w+)="[^"]*"',
                              lambda m: '' if new_attr(m.group(1)) else m.group(0), text)
            if folder.startswith('layout'):
                text = text.replace('"@id/', '"@+id/')
            open(o, 'w', encoding='utf-8').write(text)


def read_rtxt(path):
    """R.txt -> ({(type, name): value}, {styleable: [(entry, index)]}, {styleable: [ids]})."""
    table, groups, arrays = {}, {}, {}
    current = None
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) < 4:
            continue
        kind, typ, name, value = parts
        if typ != 'styleable':
            table[(typ, name)] = value.strip()
        elif kind == 'int[]':
            current = name
            groups[name] = []
            arrays[name] = [int(x, 16) for x in re.findall(r'0x[0-9a-fA-F]+', value)]
        elif current and name.startswith(current + '_'):
            groups[current].append((name, int(value)))
    return table, groups, arrays


def write_r(package, lib, app, out_dir):
    """An R class for `package` holding the library's symbols with the app's linked values."""
    lib_table, lib_groups, _ = lib
    app_table, app_groups, app_arrays = app
    by_type = {}
    for (typ, name) in lib_table:
        if (typ, name) in app_table:
            by_type.setdefault(typ, []).append((name, app_table[(typ, name)]))
    lines = [f'package {package};', '', 'public final class R {']
    for typ in sorted(by_type):
        lines.append(f'  public static final class {typ} {{')
        for name, value in sorted(by_type[typ]):
            lines.append(f'    public static final int {name} = {value};')
        lines.append('  }')
    if lib_groups:
        lines.append('  public static final class styleable {')
        for parent in sorted(lib_groups):
            linked = {n: app_arrays[parent][i] for n, i in app_groups.get(parent, []) if i < len(app_arrays[parent])}
            entries = []
            for n, _ in lib_groups[parent]:
                attr = n[len(parent) + 1:]
                if n in linked:
                    entries.append((linked[n], n))
                elif attr.startswith('android_') and attr[8:] in NEW_FRAMEWORK_ATTRS:
                    entries.append((NEW_FRAMEWORK_ATTRS[attr[8:]], n))
            ids = sorted(set(i for i, _ in entries))
            lines.append(f'    public static final int[] {parent} = {{ ' + ', '.join(f'0x{i:08x}' for i in ids) + ' };')
            for i, n in sorted(entries, key=lambda e: e[1]):
                lines.append(f'    public static final int {n} = {ids.index(i)};')
        lines.append('  }')
    lines.append('}')
    d = os.path.join(out_dir, *package.split('.'))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, 'R.java'), 'w').write('\n'.join(lines) + '\n')


def link(aars):
    fw_attrs = framework_attrs()
    res_dirs = []
    app_res = os.path.join(ROOT, 'src', 'main', 'res')
    if os.path.isdir(app_res):
        linked_res = os.path.join(T, 'app-res')
        shutil.rmtree(linked_res, ignore_errors=True)
        shutil.copytree(app_res, linked_res)
        public = os.path.join(linked_res, 'values', 'public.xml')
        if os.path.exists(public):
            text = swap_text(open(public).read())
            open(public, 'w').write(text)
        res_dirs.append(linked_res)
    order = {n: i for i, n in enumerate(pom_order())}
    libs = sorted((a for a in aars if a[2]), key=lambda a: order.get(a[0], 10 ** 6))
    for name, dest, _ in libs:
        res = os.path.join(dest, 'res')
        if os.path.isdir(res) and os.listdir(res):
            mended = os.path.join(T, 'aar-res', name)
            if not os.path.isdir(mended):
                mend_library_res(res, mended, fw_attrs)
            res_dirs.append(mended)
    manifest = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        manifest = os.path.join(T, 'AndroidManifest.xml')
        open(manifest, 'w').write(f'<manifest xmlns:android="http://schemas.android.com/apk/res/android" '
                                  f'package="{APP_PACKAGE}"><application/></manifest>\n')
    gen = os.path.join(T, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    assets = os.path.join(ROOT, 'src', 'main', 'assets')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest, '-I', FRAMEWORK,
           '-F', os.path.join(T, 'resources.ap_'), '-J', gen, '--output-text-symbols', T]
    if os.path.isdir(assets):
        cmd += ['-A', assets]
    for d in res_dirs:
        cmd += ['-S', d]
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode != 0:
        sys.stderr.write(r.stderr[-20000:])
        sys.exit('prepare: aapt failed')
    swap_package(os.path.join(T, 'resources.ap_'))
    for d, _, files in list(os.walk(gen)) + [(T, None, ['R.txt'])]:
        for f in files:
            if f.endswith(('.java', '.txt')):
                path = os.path.join(d, f)
                text = swap_text(open(path).read())
                open(path, 'w').write(text)
    app = read_rtxt(os.path.join(T, 'R.txt'))
    packages = {}
    for name, dest, _ in libs:
        rtxt = os.path.join(dest, 'R.txt')
        man = os.path.join(dest, 'AndroidManifest.xml')
        if not (os.path.exists(rtxt) and os.path.exists(man)):
            continue
        package = ET.parse(man).getroot().get('package')
        if not package or package == APP_PACKAGE:
            continue
        merged = packages.setdefault(package, ({}, {}, {}))
        for part, more in zip(merged, read_rtxt(rtxt)):
            part.update(more)
    for package, symbols in packages.items():
        write_r(package, symbols, app, gen)
    # The project's feature packages that import their own R and hold no R.java of their own get the app's R.
    app_r = open(os.path.join(gen, *APP_PACKAGE.split('.'), 'R.java')).read()
    features = set()
    for top in ('src/main/java', 'stubs'):
        for d, _, files in os.walk(os.path.join(ROOT, top)):
            for f in files:
                if f.endswith(('.kt', '.java')):
                    text = open(os.path.join(d, f), encoding='utf-8').read()
                    for m in re.finditer(r'^import ([\w.]+)\.R\b', text, re.M):
                        features.add(m.group(1))
                    own = re.search(r'^package ([\w.]+)', text, re.M)
                    if own and re.search(r'(?<![\w.])R\.\w+\.', text) and not re.search(r'^import [\w.]+\.R\b', text, re.M):
                        features.add(own.group(1))
    for package in sorted(features - set(packages) - {APP_PACKAGE}):
        if os.path.exists(os.path.join(ROOT, 'src', 'main', 'java', *package.split('.'), 'R.java')):
            continue
        d = os.path.join(gen, *package.split('.'))
        os.makedirs(d, exist_ok=True)
        open(os.path.join(d, 'R.java'), 'w').write(app_r.replace(f'package {APP_PACKAGE};', f'package {package};', 1))
    print(f'prepare: linked {len(res_dirs)} res folders, R for the app and {len(packages)} library packages')
    return manifest, assets


def test_config(manifest, assets):
    d = os.path.join(T, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={manifest}\n')
        f.write(f'android_merged_assets={assets}\n')
        f.write(f'android_resource_apk={os.path.join(T, "resources.ap_")}\n')
        f.write(f'android_custom_package={APP_PACKAGE}\n')


if __name__ == '__main__':
    os.makedirs(T, exist_ok=True)
    lay_sources()
    unshade_plugin('kotlin-parcelize-compiler.jar')
    aars = unpack_aars()
    manifest, assets = link(aars)
    test_config(manifest, assets)
