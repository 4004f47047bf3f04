#!/usr/bin/env python3
"""Compile check for work in progress, into a private folder (never touches target/classes).
   python3 build/check.py PREFIX [PREFIX ...]
Compiles every source the pom does not exclude (src/main/java, stubs/java, stubs/server/java) against the
libraries, with R made afresh from src/main/res, and prints only the errors of files whose path contains
one of the prefixes (all errors if none is given)."""
import fnmatch, os, re, subprocess, sys, tempfile
os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), '..'))
if not os.path.isfile('target/classpath.txt') or not os.path.isdir('target/aar-classes'):
    sys.exit('classpath missing: the owner\'s first build has not run yet; try again later')
pom = open('pom.xml', encoding='utf-8').read()
excl = re.findall(r'<exclude>([^<]+)</exclude>', pom)
force = [a[len('--include='):] for a in sys.argv[1:] if a.startswith('--include=')]
excl = [e for e in excl if not any(f in e for f in force)]
srcs = []
for root in ('src/main/java', 'stubs/java', 'stubs/server/java'):
    for d, _, fs in os.walk(root):
        for f in fs:
            if f.endswith('.java'):
                rel = os.path.relpath(os.path.join(d, f), root)
                if not any(fnmatch.fnmatch(rel, e) for e in excl):
                    srcs.append(os.path.join(d, f))
tmp = tempfile.mkdtemp(prefix='check.')
rdir, out = os.path.join(tmp, 'r'), os.path.join(tmp, 'classes')
os.makedirs(rdir); os.makedirs(out)
res = []
for d in sorted(os.listdir('target/aar')):
    if os.path.isdir(os.path.join('target/aar', d, 'res')):
        res += ['-S', os.path.join('target/aar', d, 'res')]
pkgs = ['com.soltebex.base']
for d in sorted(os.listdir('target/aar')):
    m = os.path.join('target/aar', d, 'AndroidManifest.xml')
    if os.path.isfile(m):
        pkgs += re.findall(r'package="([^"]+)"', open(m, encoding='utf-8').read())[:1]
a = subprocess.run(['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', 'src/main/AndroidManifest.xml',
                    '-S', 'src/main/res'] + res + ['-I', '/usr/share/android-framework-res/framework-res.apk',
                    '--extra-packages', ':'.join(pkgs), '-J', rdir], capture_output=True, text=True)
if a.returncode and '--files' not in sys.argv:
    print('aapt failed (resources):\n' + a.stderr[-4000:])
for d, _, fs in os.walk(rdir):
    srcs += [os.path.join(d, f) for f in fs if f.endswith('.java')]
cp = open('target/classpath.txt').read().strip() + ':target/aar-classes'
with open(os.path.join(tmp, 'files'), 'w') as f:
    f.write('\n'.join(srcs))
r = subprocess.run(['javac', '-nowarn', '-encoding', 'UTF-8', '-source', '8', '-target', '8', '-Xmaxerrs', '100000',
                    '-proc:none', '-d', out, '-cp', cp, '@' + os.path.join(tmp, 'files')], capture_output=True, text=True)
prefixes = [a for a in sys.argv[1:] if a != '--files' and not a.startswith('--include=')]
if '--files' in sys.argv:
    bad = sorted(set(re.match(r'^(\S.*\.java):\d+: error:', l).group(1) for l in r.stderr.splitlines()
                     if re.match(r'^\S.*\.java:\d+: error:', l)))
    print('\n'.join(bad))
    if a.returncode:
        print('\n'.join('AAPT ' + m for m in sorted(set(re.findall(r'^(\S+\.xml):\d+: error', a.stderr, re.M)))) or 'AAPT ?' + a.stderr[-2000:])
    subprocess.run(['rm', '-rf', tmp])
    sys.exit(0)
blocks, cur = [], None
for line in r.stderr.splitlines():
    if re.match(r'^\S.*\.java:\d+: ', line):
        cur = [line]; blocks.append(cur)
    elif cur is not None and not re.match(r'^\d+ (errors?|warnings?)$', line):
        cur.append(line)
mine = [b for b in blocks if ': error:' in b[0] and (not prefixes or any(p in b[0] for p in prefixes))]
for b in mine:
    print('\n'.join(b))
print('%d errors in your files, %d errors in all (%d sources)' % (len(mine), sum(': error:' in b[0] for b in blocks), len(srcs)))
subprocess.run(['rm', '-rf', tmp])
