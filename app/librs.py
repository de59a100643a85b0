#!/usr/bin/env python3
"""Writes each library's R.java with only the symbols its R.txt names, at the ids of the app's
one resource table (R.txt written by aapt --output-text-symbols).
Usage: librs.py APP_R_TXT OUT_DIR AAR_DIR..."""
import os, re, sys

app_r, out = sys.argv[1], sys.argv[2]
ids = {}
for line in open(app_r):
    kind, rtype, name, value = line.rstrip('\n').split(' ', 3)
    ids[(rtype, name)] = (kind, value)
for aar in sys.argv[3:]:
    rtxt = os.path.join(aar, 'R.txt')
    if not os.path.isfile(rtxt) or os.path.getsize(rtxt) == 0:
        continue
    pkg = re.search(r'package="([^"]+)"', open(os.path.join(aar, 'AndroidManifest.xml')).read()).group(1)
    types = {}
    for line in open(rtxt):
        _, rtype, name = line.split(' ', 3)[:3]
        if (rtype, name) in ids:
            types.setdefault(rtype, {})[name] = ids[(rtype, name)]
    body = ''.join(
        '  public static final class %s {\n%s  }\n' % (rtype, ''.join(
            '    public static %s %s = %s;\n' % (kind, name, value.replace(' ', '')) for name, (kind, value) in sorted(names.items())))
        for rtype, names in sorted(types.items()))
    d = os.path.join(out, *pkg.split('.'))
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, 'R.java'), 'w') as f:
        f.write('package %s;\n\npublic final class R {\n%s}\n' % (pkg, body))
