"""Compiles the app's and the AARs' resources with aapt into target/res.apk and R.java files."""
import os, re, shutil, subprocess, sys
here = os.path.dirname(os.path.abspath(__file__))
target = os.path.abspath(sys.argv[1]) if len(sys.argv) > 1 else os.path.join(here, 'target')
aars = os.path.join(here, '..', 'libs', 'target', 'aar')
src = os.path.abspath(os.path.join(here, '..', 'src', 'main'))
# packages whose code names R without an import get their own R class
APP_PACKAGES = ['app', 'app.billing', 'app.screens', 'app.screens2']
fixed = os.path.join(target, 'aar-res')
gen = os.path.join(target, 'generated-sources', 'r')
LSTAR = '0x01010647'   # android:lStar, which API 29's framework-res lacks
macros = {}
libs = [d for d in sorted(os.listdir(aars)) if os.path.isdir(os.path.join(aars, d, 'res'))]
for d in libs:
    for root, _, files in os.walk(os.path.join(aars, d, 'res')):
        if os.path.basename(root).startswith('values'):
            for f in files:
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', open(os.path.join(root, f), encoding='utf-8').read(), re.S):
                    macros[m.group(1)] = m.group(2).strip()
def dedupe(m):
    seen, out = set(), []
    for line in m.group(0).split('\n'):
        a = re.search(r'<attr name="([^"]+)"\s*/>', line)
        if a:
            if a.group(1) in seen: continue
            seen.add(a.group(1))
        out.append(line)
    return '\n'.join(out)
shutil.rmtree(fixed, ignore_errors=True)
for d in libs:
    dst = os.path.join(fixed, d)
    shutil.copytree(os.path.join(aars, d, 'res'), dst)
    for sub in os.listdir(dst):
        v = re.search(r'-v(\d+)$', sub)
        if v and int(v.group(1)) > 29: shutil.rmtree(os.path.join(dst, sub))
    for root, _, files in os.walk(dst):
        for f in files:
            p = os.path.join(root, f)
            if not f.endswith('.xml'): continue
            s = o = open(p, encoding='utf-8').read()
            if os.path.basename(root).startswith('values'):
                s = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', s)
                s = re.sub(r'<macro\b[^>]*>.*?</macro>', '', s, flags=re.S)
                s = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', s)
                s = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', s)
                s = re.sub(r'<declare-styleable.*?</declare-styleable>', dedupe, s, flags=re.S)
                s = re.sub(r'\s*<attr name="android:lStar"\s*/>', '', s)
            else:
                s = s.replace('"@id/', '"@+id/')
            for _ in range(3):
                s = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros.get(m.group(1), m.group(0)), s)
            if s != o: open(p, 'w', encoding='utf-8').write(s)
packages = set()
for d in libs:
    m = re.search(r'package="([^"]+)"', open(os.path.join(aars, d, 'AndroidManifest.xml')).read())
    packages.add(m.group(1))
shutil.rmtree(gen, ignore_errors=True); os.makedirs(gen)
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', os.path.join(src, 'AndroidManifest.xml'),
       '-S', os.path.join(src, 'res')] + sum([['-S', os.path.join(fixed, d)] for d in libs], []) + [
       '-I', '/usr/share/android-framework-res/framework-res.apk', '-F', os.path.join(target, 'res.apk'),
       '-J', gen, '--extra-packages', ':'.join(sorted(packages) + APP_PACKAGES)]
subprocess.run(cmd, check=True)
# give ColorStateListItem back the android:lStar attribute that the AndroidX code reads
for root, _, files in os.walk(gen):
    for f in files:
        p = os.path.join(root, f); s = open(p).read()
        m = re.search(r'int\[\] ColorStateListItem = \{\s*([^}]*)\}', s)
        if not m: continue
        ids = [x.strip() for x in m.group(1).split(',') if x.strip()]
        ids = sorted(ids + [LSTAR], key=lambda x: int(x, 16))
        s = s[:m.start(1)] + ', '.join(ids) + '\n        ' + s[m.end(1):]
        k = ids.index(LSTAR)
        s = re.sub(r'ColorStateListItem_(\w+) = (\d+);', lambda n: f'ColorStateListItem_{n.group(1)} = {int(n.group(2)) + (int(n.group(2)) >= k)};', s)
        s = s.replace('public static final int ColorStateListItem_alpha', f'public static final int ColorStateListItem_android_lStar = {k};\n        public static final int ColorStateListItem_alpha', 1)
        open(p, 'w').write(s)
os.makedirs(os.path.join(target, 'test-classes', 'com', 'android', 'tools'), exist_ok=True)
with open(os.path.join(target, 'test-classes', 'com', 'android', 'tools', 'test_config.properties'), 'w') as f:
    f.write(f'android_resource_apk={target}/res.apk\nandroid_merged_manifest={src}/AndroidManifest.xml\nandroid_custom_package=com.talvovan.speedtestx\n')
