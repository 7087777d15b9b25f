#!/usr/bin/env python3
"""Generate src/main/res (placeholder resources) from the Java code.

Reads:
  * every src/main/java/**/R$<type>.java and R.java: resource names and their numeric ids
    (one id space for all packages) -> values/public.xml pins them;
  * R.<type>.<name> / R$<type>.<name> uses in the code (names no R file lists are defined, unpinned);
  * databinding/*Binding.java (ViewBinding) and *BindingImpl.java (data binding) -> one layout per
    layout name with the views the binding looks up, of the class it casts to, under the ids it reads;
  * DataBinderMapperImpl.java -> root tag "layout/<name>_0" of data-binding layouts;
  * code that inflates R.layout.x without a binding and finds R.id.y -> those views in that layout;
  * the AAR res dirs (target/aars/*/res) -> names a library already defines are not redefined.

Writes (into --out, default src/main/res):
  values/gen_strings.xml gen_colors.xml gen_dimens.xml ids.xml gen_attrs.xml gen_styles.xml
  gen_arrays.xml public.xml (these generated values files are rewritten on every run), and
  layout/*.xml, drawable/*.xml, mipmap-xxhdpi/*.png, anim/*.xml, xml/*.xml: written only when the
  file does not exist yet (so hand edits stay), unless --force.
  values/strings.xml (app_name) and values/styles.xml (AppTheme) are hand-kept: names defined in any
  non-generated values file under --out are not generated again.

Usage: python3 build/gen-res.py [--base /work/main] [--out DIR] [--aars DIR] [--force] [--report]
"""
import argparse, collections, glob, os, re, struct, sys, zlib, hashlib
from xml.sax.saxutils import escape

ap = argparse.ArgumentParser()
ap.add_argument('--base', default=os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
ap.add_argument('--out')
ap.add_argument('--aars', help='dir holding unpacked AARs (<aar>/res); default <base>/target/aars')
ap.add_argument('--force', action='store_true', help='overwrite layout/drawable/mipmap/anim/xml files too')
ap.add_argument('--report', action='store_true', help='print details (unplaced names, conflicts)')
args = ap.parse_args()
BASE = args.base
SRC = os.path.join(BASE, 'src/main/java')
OUT = args.out or os.path.join(BASE, 'src/main/res')
AARS = args.aars or os.path.join(BASE, 'target/aars')
NOTES = []          # things worth reporting
def note(*a): NOTES.append(' '.join(str(x) for x in a))

NUM = r'(0[xX][0-9a-fA-F]+|\d+)'
def strip_comments(t):
    t = re.sub(r'/\*.*?\*/', lambda m: '\n' * m.group(0).count('\n'), t, flags=re.S)
    t = re.sub(r'"(?:\\.|[^"\\\n])*"', lambda m: m.group(0).replace('//', '/\u0001/'), t)  # keep "//" in strings
    t = re.sub(r'//[^\n]*', '', t)
    return t.replace('/\u0001/', '//')

def read(f):
    return open(f, encoding='utf-8', errors='replace').read()

# ---------------------------------------------------------------- R files
def parse_r_body(body):
    ints, arrays = {}, {}
    body = strip_comments(body)
    for m in re.finditer(r'int\s*\[\]\s*(\w+)\s*(?:=\s*(?:new\s+int\s*\[\]\s*)?\{([^}]*)\})?\s*;', body):
        if m.group(2) is not None:
            arrays[m.group(1)] = [int(x, 0) for x in re.findall(NUM, m.group(2))]
        else:
            arrays.setdefault(m.group(1), None)
    for m in re.finditer(r'(\w+)\s*=\s*new\s+int\s*\[\]\s*\{([^}]*)\}', body):
        arrays[m.group(1)] = [int(x, 0) for x in re.findall(NUM, m.group(2))]
    b2 = re.sub(r'(=\s*(?:new\s+int\s*\[\]\s*)?)\{[^{}]*\}', r'\1{}', body)
    for m in re.finditer(r'\bint\s+([^;\[\]]+);', b2):
        for part in m.group(1).split(','):
            mm = re.match(r'\s*(\w+)\s*(?:=\s*' + NUM + r')?\s*$', part)
            if mm:
                ints[mm.group(1)] = int(mm.group(2), 0) if mm.group(2) else ints.get(mm.group(1))
    for m in re.finditer(r'(?<![\w.])(\w+)\s*=\s*' + NUM + r'\s*;', b2):
        if m.group(1) in ints and ints[m.group(1)] is None:
            ints[m.group(1)] = int(m.group(2), 0)
    return ints, arrays

RID = collections.defaultdict(dict)   # type -> name -> id
STYLEABLE = {}                        # name -> [attr ids]
SIDX = {}                             # Styleable_attr -> index
R_FILES = sorted(glob.glob(SRC + '/**/R$*.java', recursive=True) + glob.glob(SRC + '/**/R.java', recursive=True))
for f in R_FILES:
    t = read(f)
    if os.path.basename(f) == 'R.java':
        parts = []
        for m in re.finditer(r'class\s+(\w+)\s*\{', t):
            if m.group(1) == 'R':
                continue
            i, d = m.end(), 1
            while d:
                d += {'{': 1, '}': -1}.get(t[i], 0); i += 1
            parts.append((m.group(1), t[m.end():i - 1]))
    else:
        parts = [(os.path.basename(f)[2:-5], t)]
    for typ, body in parts:
        ints, arrays = parse_r_body(body)
        if typ == 'styleable':
            STYLEABLE.update({k: v for k, v in arrays.items() if v is not None})
            SIDX.update({k: v for k, v in ints.items() if v is not None})
            continue
        for k, v in ints.items():
            if v is None:
                note('R file field without value:', f, k); continue
            if k in RID[typ] and RID[typ][k] != v:
                note('CONFLICT', typ, k, RID[typ][k], v, f)
            RID[typ][k] = v

# attrs named by styleable index constants: Styleable_attr -> attr id
ATTR_OF_STYLEABLE = collections.defaultdict(dict)   # styleable -> {index: attrname}
for sname in sorted(STYLEABLE, key=len, reverse=True):
    for k, idx in SIDX.items():
        if k.startswith(sname + '_') and not any(k.startswith(o + '_') and len(o) > len(sname) for o in STYLEABLE):
            ATTR_OF_STYLEABLE[sname][idx] = k[len(sname) + 1:]
for sname, ids in STYLEABLE.items():
    for idx, an in ATTR_OF_STYLEABLE[sname].items():
        if idx >= len(ids):
            note('styleable index out of range', sname, an, idx); continue
        if an.startswith('android_'):
            continue
        v = ids[idx]
        if an in RID['attr'] and RID['attr'][an] != v:
            note('CONFLICT attr', an, RID['attr'][an], v)
        RID['attr'].setdefault(an, v)

# ---------------------------------------------------------------- code
JAVA = [f for f in glob.glob(SRC + '/**/*.java', recursive=True) if not re.search(r'/R(\$\w+)?\.java$', f)]
CODE = {f: strip_comments(read(f)) for f in JAVA}
TYPES = 'string id mipmap drawable layout color dimen style anim xml array raw menu integer bool font animator interpolator plurals attr styleable'.split()
USED = collections.defaultdict(set)
for f, t in CODE.items():
    for m in re.finditer(r'(?<![\w$])((?:[a-z]\w*\.)*)R[.$](' + '|'.join(TYPES) + r')\.(\w+)', t):
        if m.group(1) == 'android.':
            continue
        USED[m.group(2)].add(m.group(3))
# names given as strings to SDK builders (OneKeyAuthPage: anim in/out, button background drawable)
for f, t in CODE.items():
    for m in re.finditer(r'setAuthPageAct(?:In|Out)\(\s*"(\w+)"\s*,\s*"(\w+)"', t):
        USED['anim'].update(m.groups())
    for m in re.finditer(r'Set\w*?(?:BackgroundPath|ImgPath|Path)\(\s*"(\w+)"', t, flags=re.I):
        USED['drawable'].add(m.group(1))
    for m in re.finditer(r'getIdentifier\(\s*"(\w+)"\s*,\s*"(\w+)"', t):
        USED[m.group(2)].add(m.group(1))

# ---------------------------------------------------------------- library names (AAR res)
LIB = collections.defaultdict(set)
aar_res = sorted(glob.glob(os.path.join(AARS, '*', 'res')))
if not aar_res:
    note('no AAR res dirs under', AARS, '- library names are not excluded')
for rd in aar_res:
    for vf in glob.glob(rd + '/values*/*.xml'):
        t = read(vf)
        for m in re.finditer(r'<(string|color|dimen|bool|integer|style|attr|declare-styleable|array|string-array|integer-array|plurals|drawable|item)\b([^>]*)>', t):
            tag, attrs = m.groups()
            nm = re.search(r'\bname="([^"]+)"', attrs)
            if not nm:
                continue
            name = nm.group(1)
            if tag == 'item':
                ty = re.search(r'\btype="(\w+)"', attrs)
                if not ty:
                    continue
                tag = ty.group(1)
            tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
            if tag == 'attr' and name.startswith('android:'):
                continue
            LIB[tag].add(name.replace('.', '_') if tag == 'style' else name)
        for m in re.finditer(r'android:id="@\+id/(\w+)"', t):
            LIB['id'].add(m.group(1))
    for ff in glob.glob(rd + '/*/*'):
        d = os.path.basename(os.path.dirname(ff)).split('-')[0]
        if d == 'values':
            continue
        LIB[d].add(os.path.basename(ff).split('.')[0])
        if ff.endswith('.xml'):
            for m in re.finditer(r'@\+id/(\w+)', read(ff)):
                LIB['id'].add(m.group(1))

# ---------------------------------------------------------------- hand-kept values in OUT
os.makedirs(OUT, exist_ok=True)
GEN_VALUES = {'gen_strings.xml', 'gen_colors.xml', 'gen_dimens.xml', 'ids.xml', 'gen_attrs.xml', 'gen_styles.xml',
              'gen_arrays.xml', 'public.xml'}
HAND = collections.defaultdict(set)
for vf in glob.glob(OUT + '/values*/*.xml'):
    if os.path.basename(vf) in GEN_VALUES and os.path.basename(os.path.dirname(vf)) == 'values':
        continue
    t = read(vf)
    for m in re.finditer(r'<(string|color|dimen|style|attr|declare-styleable|string-array|integer-array|array|item)\b([^>]*)>', t):
        tag, attrs = m.groups()
        nm = re.search(r'\bname="([^"]+)"', attrs)
        if not nm:
            continue
        if tag == 'item':
            ty = re.search(r'\btype="(\w+)"', attrs)
            if not ty:
                continue
            tag = ty.group(1)
        tag = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
        HAND[tag].add(nm.group(1).replace('.', '_') if tag == 'style' else nm.group(1))

# ---------------------------------------------------------------- what to define
def want(typ):
    names = set(RID.get(typ, {})) | USED.get(typ, set())
    return sorted(n for n in names if n not in LIB.get(typ, set()) and n not in HAND.get(typ, set()))

# ================================================================ layouts
VIEWGROUP_LINEAR = re.compile(r'(^|\.)(LinearLayout|RadioGroup|TableLayout|LinearLayoutCompat)$')
def short(cls):
    """class name as written in a layout"""
    if cls.startswith('android.widget.') or cls.startswith('android.webkit.'):
        return cls.rsplit('.', 1)[1]
    if cls in ('android.view.View', 'android.view.ViewStub', 'android.view.SurfaceView', 'android.view.TextureView'):
        return cls.rsplit('.', 1)[1]
    return cls
ABSTRACT = {'android.view.ViewGroup': 'android.widget.LinearLayout', 'android.widget.AbsListView': 'android.widget.ListView',
            'android.widget.AdapterView': 'android.widget.ListView', 'android.widget.CompoundButton': 'android.widget.CheckBox',
            'android.widget.AbsSeekBar': 'android.widget.SeekBar', 'android.widget.ViewAnimator': 'android.widget.ViewFlipper',
            'android.widget.AbsoluteLayout': 'android.widget.FrameLayout'}
ANDROID_PKGS = ['android.widget.', 'android.view.', 'android.webkit.']
KNOWN_ANDROID = set('''TextView EditText Button ImageView ImageButton LinearLayout RelativeLayout FrameLayout ScrollView
HorizontalScrollView CheckBox RadioButton RadioGroup Switch ProgressBar SeekBar ListView GridView Spinner ViewFlipper
TableLayout TableRow CheckedTextView ToggleButton RatingBar VideoView Space ViewSwitcher ImageSwitcher TextSwitcher
AutoCompleteTextView NumberPicker DatePicker TimePicker CalendarView Chronometer ExpandableListView ViewAnimator
AbsListView AdapterView CompoundButton AbsSeekBar QuickContactBadge'''.split())
KNOWN_VIEW = {'View', 'ViewGroup', 'ViewStub', 'SurfaceView', 'TextureView'}

def imports_of(t):
    imp = {}
    for m in re.finditer(r'^\s*import\s+([\w.]+)\s*;', t, flags=re.M):
        imp[m.group(1).rsplit('.', 1)[1]] = m.group(1)
    return imp

def resolve(typ, imp, pkg):
    typ = re.sub(r'<.*>', '', typ).strip()
    if '.' in typ and typ[0].islower():
        full = typ
    elif typ in imp:
        full = imp[typ]
    elif typ in KNOWN_VIEW:
        full = 'android.view.' + typ
    elif typ == 'WebView':
        full = 'android.webkit.WebView'
    elif typ in KNOWN_ANDROID:
        full = 'android.widget.' + typ
    else:
        full = pkg + '.' + typ
        note('type not imported, taken from the package:', typ, '->', full)
    return ABSTRACT.get(full, full)

LAYOUTS = collections.OrderedDict()   # name -> dict(root=cls, tag=str, views=OrderedDict(id -> dict(cls, include)), src=set)
def layout(name):
    if name not in LAYOUTS:
        LAYOUTS[name] = {'root': None, 'root_id': None, 'tag': None, 'views': collections.OrderedDict(), 'src': set(), 'bound': False}
    return LAYOUTS[name]
def add_view(lay, vid, cls, include=None, src=''):
    v = lay['views'].get(vid)
    if v is None:
        lay['views'][vid] = {'cls': cls, 'include': include}
    else:
        if include and not v['include']:
            v['include'] = include
        if cls and v['cls'] and cls != v['cls'] and not include:
            # keep the more specific class (subclass wins when one is android's base class)
            if v['cls'] in ('android.view.View', 'android.widget.TextView', 'android.widget.ImageView', 'android.widget.LinearLayout'):
                note('layout view class widened:', vid, v['cls'], '->', cls, src)
                v['cls'] = cls
            elif cls not in ('android.view.View',):
                note('layout view class conflict:', vid, v['cls'], 'vs', cls, src)
        elif cls and not v['cls']:
            v['cls'] = cls

def camel_to_snake(s):
    return re.sub(r'(?<=[a-z0-9])([A-Z])', r'_\1', s).lower()

BINDING_FILES = sorted(f for f in JAVA if '/databinding/' in f and re.search(r'Binding\.java$', f))
IMPL_FILES = {f[:-len('Impl.java')] + '.java': f for f in JAVA if '/databinding/' in f and f.endswith('BindingImpl.java')}
BINDING_LAYOUT = {}   # fqn binding class -> layout name
for f in BINDING_FILES:
    t = CODE[f]
    pkg = re.search(r'package\s+([\w.]+)', t).group(1)
    m = re.search(r'R[.$]layout\.(\w+)', t)
    if m:
        BINDING_LAYOUT[pkg + '.' + os.path.basename(f)[:-5]] = m.group(1)

def binding_layout_of(cls, imp, pkg):
    full = imp.get(cls, pkg + '.' + cls) if '.' not in cls else cls
    if full in BINDING_LAYOUT:
        return BINDING_LAYOUT[full]
    cands = [v for k, v in BINDING_LAYOUT.items() if k.endswith('.' + cls)]
    if cands:
        return cands[0]
    # name of the layout from the class name (FooBarBinding -> foo_bar)
    return camel_to_snake(cls[:-len('Binding')])

for f in BINDING_FILES:
    t = CODE[f]
    pkg = re.search(r'package\s+([\w.]+)', t).group(1)
    cname = os.path.basename(f)[:-5]
    m = re.search(r'R[.$]layout\.(\w+)', t)
    if not m:
        note('binding without R.layout:', f); continue
    lname = m.group(1)
    lay = layout(lname)
    lay['src'].add(cname)
    lay['bound'] = True
    imp = imports_of(t)
    if 'ViewDataBinding' in t:
        impl = IMPL_FILES.get(f)
        lay['tag'] = 'layout/%s_0' % lname
        if not impl:
            # fields -> ids from names
            note('data binding without Impl:', f)
            for fm in re.finditer(r'public\s+final\s+([\w.<>]+)\s+(\w+)\s*;', t):
                vid = camel_to_snake(fm.group(2))
                add_view(lay, vid if vid in RID['id'] else fm.group(2), resolve(fm.group(1), imp, pkg), src=cname)
            continue
        ti = CODE[impl]
        slot_id = {int(n): i for i, n in re.findall(r'sViewsWithIds\.put\(\s*R[.$]id\.(\w+)\s*,\s*(\d+)\s*\)', ti)}
        slot_cls = {int(n): c for c, n in re.findall(r'\(\s*([\w.]+)\s*\)\s*bindings\[(\d+)\]', ti)}
        impi = imports_of(ti)
        for n in sorted(set(slot_id) | set(slot_cls)):
            cls = resolve(slot_cls.get(n, 'View'), impi, pkg)
            if n == 0 and n not in slot_id:
                lay['root'] = cls
            elif n in slot_id:
                if n == 0:
                    lay['root'] = cls; lay['root_id'] = slot_id[n]
                else:
                    add_view(lay, slot_id[n], cls, src=cname)
            else:
                note('data binding slot without id (would need tag binding_%d):' % n, impl)
                add_view(lay, None, cls, src=cname)
        continue
    # ---- ViewBinding
    bm = re.search(r'static\s+\w+\s+bind\s*\(', t)
    body = t[bm.start():] if bm else t
    cur = None
    var = {}     # var -> (id, cls)
    for st in re.split(r'[;{}]', body):
        st = st.strip()
        a = re.match(r'(?:[\w:]+\s*:\s*)?id\s*=\s*R[.$]id\.(\w+)$', st)
        if a:
            cur = a.group(1); continue
        d = re.match(r'(?:final\s+)?([\w.]+(?:<[^>]*>)?)\s+(\w+)\s*=\s*(?:\(\s*([\w.]+)\s*\)\s*)?(.+)$', st, flags=re.S)
        if not d:
            continue
        dtype, vname, cast, rhs = d.groups()
        rid = re.search(r'R[.$]id\.(\w+)', rhs)
        if rid and re.search(r'\w\s*\(', rhs):
            var[vname] = (rid.group(1), cast or dtype)
        elif cur and re.search(r'\(\s*\w+\s*,\s*id\s*\)|findViewById\(\s*id\s*\)', rhs):
            var[vname] = (cur, cast or dtype)
        elif re.match(r'(\w+)\.bind\(\s*(\w+)\s*\)$', rhs.strip()):
            bcls, v2 = re.match(r'(\w+)\.bind\(\s*(\w+)\s*\)$', rhs.strip()).groups()
            if v2 in var:
                var[v2] = (var[v2][0], var[v2][1], binding_layout_of(bcls, imp, pkg))
        elif re.match(r'(rootView|view)$', rhs.strip()) and cast:
            vid = camel_to_snake(vname)
            if vid in RID['id'] or vname in RID['id']:
                lay['root_id'] = vid if vid in RID['id'] else vname
    for vname, v in var.items():
        vid, cls = v[0], v[1]
        inc = v[2] if len(v) > 2 else None
        add_view(lay, vid, None if inc else resolve(cls, imp, pkg), include=inc, src=cname)
    rm = re.search(r'new\s+' + cname + r'\s*\(\s*(?:\(\s*([\w.]+)\s*\)\s*)?(\w+)', body)
    if rm and rm.group(1):
        lay['root'] = resolve(rm.group(1), imp, pkg)
    elif rm:
        rt = re.search(r'private\s+final\s+([\w.]+)\s+rootView\s*;', t)
        lay['root'] = resolve(rt.group(1), imp, pkg) if rt else 'android.widget.LinearLayout'
        if rt and rt.group(1) == 'View':
            lay['root'] = 'merge'

# data-binding layouts named by the DataBinderMapperImpl files (tag "layout/<name>_0")
for f, t in CODE.items():
    if f.endswith('DataBinderMapperImpl.java'):
        for n in re.findall(r'"layout/(\w+?)_0"', t):
            layout(n)['tag'] = 'layout/%s_0' % n

# ---- layouts inflated by code without a binding
LOOKUP = re.compile(r'(?:\(\s*([\w.]+)\s*\)\s*)?(?:[\w.()]*?\.)?\b(findViewById|getView|getViewOrNull|findView|setText|setTextColor|setHint|'
                    r'setImageResource|setImageDrawable|setImageBitmap|setBackgroundResource|setBackgroundColor|setVisible|setGone|'
                    r'setEnabled|setChecked|setTypeface|setTextSize|addOnClickListener|setOnClickListener|addChildClickViewIds|setTag|'
                    r'setNestView|setRating|setProgress|setMax|setAlpha)\s*\(\s*(?:[a-z]\w*\.)*R[.$]id\.(\w+)')
METHOD_CLS = {'setText': 'android.widget.TextView', 'setTextColor': 'android.widget.TextView', 'setHint': 'android.widget.TextView',
              'setTypeface': 'android.widget.TextView', 'setTextSize': 'android.widget.TextView',
              'setImageResource': 'android.widget.ImageView', 'setImageDrawable': 'android.widget.ImageView',
              'setImageBitmap': 'android.widget.ImageView', 'setChecked': 'android.widget.CheckBox',
              'setRating': 'android.widget.RatingBar', 'setProgress': 'android.widget.ProgressBar', 'setMax': 'android.widget.ProgressBar'}
PREFIX_CLS = [('tv', 'android.widget.TextView'), ('text', 'android.widget.TextView'), ('title', 'android.widget.TextView'),
              ('iv', 'android.widget.ImageView'), ('img', 'android.widget.ImageView'), ('image', 'android.widget.ImageView'),
              ('et', 'android.widget.EditText'), ('edit', 'android.widget.EditText'), ('btn', 'android.widget.Button'),
              ('bt', 'android.widget.Button'), ('button', 'android.widget.Button'), ('ll', 'android.widget.LinearLayout'),
              ('rl', 'android.widget.RelativeLayout'), ('fl', 'android.widget.FrameLayout'),
              ('cl', 'androidx.constraintlayout.widget.ConstraintLayout'), ('rv', 'androidx.recyclerview.widget.RecyclerView'),
              ('recycler', 'androidx.recyclerview.widget.RecyclerView'), ('recycle', 'androidx.recyclerview.widget.RecyclerView'),
              ('cb', 'android.widget.CheckBox'), ('check', 'android.widget.CheckBox'), ('rb', 'android.widget.RadioButton'),
              ('progress', 'android.widget.ProgressBar'), ('web', 'android.webkit.WebView'), ('sv', 'android.widget.ScrollView'),
              ('view', 'android.view.View'), ('line', 'android.view.View'), ('divider', 'android.view.View')]
def cls_from_id(vid):
    first = vid.split('_')[0].lower()
    first = re.match(r'[a-z]+', first).group(0) if re.match(r'[a-z]+', first) else first
    for p, c in PREFIX_CLS:
        if first == p:
            return c
    return 'android.view.View'

DIRECT = collections.defaultdict(lambda: collections.OrderedDict())   # layout -> id -> cls
for f, t in CODE.items():
    if '/databinding/' in f or f.endswith('DataBinderMapperImpl.java'):
        continue
    lays = [l for l in re.findall(r'R[.$]layout\.(\w+)', t)]
    if not lays:
        continue
    lays = [l for l in dict.fromkeys(lays) if not (l in LAYOUTS and LAYOUTS[l]['bound'])]
    if not lays:
        continue
    pkg = re.search(r'package\s+([\w.]+)', t).group(1)
    imp = imports_of(t)
    fields = {m.group(2): m.group(1) for m in re.finditer(r'\b([A-Z][\w.]*(?:<[^>]*>)?)\s+(\w+)\s*[;=]', t)}
    found = collections.OrderedDict()
    for m in LOOKUP.finditer(t):
        cast, meth, vid = m.groups()
        cls = None
        if cast and cast[0].isupper() or (cast and '.' in cast):
            cls = cast
        elif meth in ('findViewById', 'getView', 'getViewOrNull', 'findView'):
            pre = t[max(0, m.start() - 200):m.start()]
            dm = re.search(r'(?:([A-Z][\w.]*(?:<[^>]*>)?)\s+)?(\w+)\s*=\s*$', pre)
            if dm:
                cls = dm.group(1) or fields.get(dm.group(2))
        if cls in (None, 'T', 'V', 'View') and meth in METHOD_CLS:
            cls = METHOD_CLS[meth]
        if cls and not re.match(r'^[A-Z]$', cls):
            full = resolve(cls, imp, pkg) if not cls.startswith('android.') else cls
        else:
            full = cls_from_id(vid)
        if vid not in found or found[vid] == 'android.view.View':
            found[vid] = full
        if meth == 'addChildClickViewIds':
            rest = t[m.end():t.find(')', m.end())]
            for extra in re.findall(r'R[.$]id\.(\w+)', rest):
                found.setdefault(extra, cls_from_id(extra))
    for l in lays:
        lay = layout(l)
        lay['src'].add(os.path.basename(f)[:-5])
        for vid, cls in found.items():
            add_view(lay, vid, cls, src=os.path.basename(f))

# ---- binding classes the code uses but the tree lacks (FooBinding -> layout foo): views from field uses
HAVE_BINDING = {os.path.basename(f)[:-5] for f in BINDING_FILES}
M2CLS = [(r'^(setAdapter|setLayoutManager|addItemDecoration|scrollToPosition|smoothScrollToPosition|setHasFixedSize|setNestedScrollingEnabled|setItemAnimator)$', 'androidx.recyclerview.widget.RecyclerView'),
         (r'^(finishRefresh|finishLoadMore|setOnRefreshListener|setOnLoadMoreListener|setEnableLoadMore|setEnableRefresh|autoRefresh|setOnRefreshLoadMoreListener|finishLoadMoreWithNoMoreData|setNoMoreData|resetNoMoreData|setEnableNestedScroll)$', 'com.scwang.smart.refresh.layout.SmartRefreshLayout'),
         (r'^(loadUrl|getSettings|setWebViewClient|setWebChromeClient|evaluateJavascript|addJavascriptInterface|canGoBack|goBack|reload)$', 'android.webkit.WebView'),
         (r'^(addTextChangedListener|setSelection|setInputType|setFilters|requestFocus|setCursorVisible|getEditableText|setOnEditorActionListener)$', 'android.widget.EditText'),
         (r'^(setImageResource|setImageDrawable|setImageBitmap|setImageURI|setScaleType|setColorFilter|setImageTintList)$', 'android.widget.ImageView'),
         (r'^(setChecked|isChecked|setOnCheckedChangeListener|toggle)$', 'android.widget.CheckBox'),
         (r'^(setCurrentItem|getCurrentItem|addOnPageChangeListener|setOffscreenPageLimit)$', 'androidx.viewpager.widget.ViewPager'),
         (r'^(setProgress|getProgress|setMax)$', 'android.widget.ProgressBar'),
         (r'^(addView|removeAllViews|getChildCount|getChildAt|removeView)$', 'android.widget.LinearLayout'),
         (r'^(setText|getText|setTextColor|setHint|setTextSize|setTypeface|setCompoundDrawables|setCompoundDrawablesWithIntrinsicBounds|setMaxLines|setGravity|append|setMovementMethod|setHighlightColor|getPaint|setEllipsize|setLines|setSingleLine|setCompoundDrawablePadding)$', 'android.widget.TextView')]
INFERRED = set()
for f, t in CODE.items():
    if '/databinding/' in f:
        continue
    names = {b for b in re.findall(r'\b([A-Z]\w*Binding)\b', t) if b not in HAVE_BINDING and b not in ('ViewDataBinding', 'ViewBinding')}
    if not names:
        continue
    pkg = re.search(r'package\s+([\w.]+)', t).group(1)
    imp = imports_of(t)
    var_of = {}   # access expression -> binding class
    for b in names:
        for m in re.finditer(r'\b' + b + r'\s+(\w+)\s*[=;,)]', t):
            var_of[m.group(1)] = b
        for m in re.finditer(r'(\w+)\s*=\s*\(\s*' + b + r'\s*\)', t):
            var_of[m.group(1)] = b
        if re.search(r'extends\s+[\w.]+\s*<[^>{]*\b' + b + r'\b', t):
            for acc in ('binding', 'mBinding', 'viewBinding', 'mViewBinding', 'dataBinding', 'mDataBinding',
                        'getBinding()', 'getMBinding()', 'getViewBinding()', 'getDataBinding()'):
                var_of.setdefault(acc, b)
    for acc, b in var_of.items():
        lname = camel_to_snake(b[:-len('Binding')])
        if lname not in RID['layout'] and lname not in USED['layout']:
            note('binding class names a layout no R file lists (generated, unpinned):', b, '->', lname)
        lay = layout(lname)
        lay['src'].add(b + ' (inferred from ' + os.path.basename(f)[:-5] + ')')
        INFERRED.add(lname)
        if lname in LAYOUTS and LAYOUTS[lname].get('tag') is None and re.search(r'getDataBinding|DataBindingUtil|g_2\.', t):
            pass
        meth = collections.defaultdict(set)
        order = []
        for m in re.finditer(r'(?<![\w.])' + re.escape(acc) + r'\s*\.\s*(\w+)\b(?!\s*\()(?:\s*\.\s*(\w+)\s*(\()?)?', t):
            fld, nxt, call = m.groups()
            if fld in ('getRoot', 'root', 'class', 'length'):
                continue
            order.append(fld)
            if nxt and call:
                meth[fld].add(nxt)
            elif nxt and not call:
                meth[fld].add('<field>')
        for m in re.finditer(r'\.into\(\s*' + re.escape(acc) + r'\s*\.\s*(\w+)\s*\)', t):
            meth[m.group(1)].add('setImageDrawable')
        for fld in dict.fromkeys(order):
            vid = camel_to_snake(fld)
            vid = vid if vid in RID['id'] else (fld if fld in RID['id'] else vid)
            cls = None
            for pat, c in M2CLS:
                if any(re.match(pat, x) for x in meth[fld]):
                    cls = c; break
            if '<field>' in meth[fld] and not cls:
                note('inferred layout', lname, ': field', fld, 'is used like an included binding; made a plain view')
            cls = cls or cls_from_id(vid)
            if cls == 'android.widget.TextView' and re.match(r'et_|edit', vid):
                cls = 'android.widget.EditText'
            add_view(lay, vid, cls, src=os.path.basename(f))

# every layout name the code or an R file names
for n in want('layout'):
    layout(n)
for n in list(LAYOUTS):
    if n in LIB['layout'] and not LAYOUTS[n]['bound'] and n not in RID['layout']:
        del LAYOUTS[n]

# ================================================================ text helpers
PREFIXES = {'te', 'co', 'com', 'common', 'm', 'goods', 'waybill', 'mine', 'wallet', 'gas', 'ocr', 'login', 'base', 'mvp', 'dr', 'tv', 'btn'}
def words(name):
    w = [x for x in re.split(r'[_\W]+', camel_to_snake(name)) if x]
    while len(w) > 1 and w[0] in PREFIXES | {'xpopup', 'ext'}:
        w = w[1:]
    return w
def human(name):
    w = words(name)
    s = ' '.join(w) if w else name
    return s[:1].upper() + s[1:]
def xml_text(s):
    s = escape(s).replace("'", "\\'").replace('"', '\\"')
    if s[:1] in '@?':
        s = '\\' + s
    return s

# ================================================================ strings (format args from the code)
def split_args(t, i):
    """t[i] is just after '('; return (list of arg strings, end index)"""
    depth, cur, out = 0, [], []
    j = i
    instr = None
    while j < len(t):
        c = t[j]
        if instr:
            cur.append(c)
            if c == '\\':
                cur.append(t[j + 1]); j += 2; continue
            if c == instr:
                instr = None
        elif c in '"\'':
            instr = c; cur.append(c)
        elif c in '([{':
            depth += 1; cur.append(c)
        elif c in ')]}':
            if depth == 0:
                out.append(''.join(cur).strip()); return out, j
            depth -= 1; cur.append(c)
        elif c == ',' and depth == 0:
            out.append(''.join(cur).strip()); cur = []
        else:
            cur.append(c)
        j += 1
    return out, j
FMT = collections.defaultdict(int)   # string name -> number of format args
for f, t in CODE.items():
    for m in re.finditer(r'\b(getString|format|getText)\s*\(', t):
        a, _ = split_args(t, m.end())
        if not a:
            continue
        if m.group(1) == 'getString':
            s = re.match(r'(?:[\w.]+\.)?R[.$]string\.(\w+)$', a[0])
            if s and len(a) > 1:
                FMT[s.group(1)] = max(FMT[s.group(1)], len(a) - 1)
        elif m.group(1) == 'format':
            k = 1 if re.search(r'Locale', a[0]) and len(a) > 1 else 0
            s = re.search(r'R[.$]string\.(\w+)', a[k])
            if s and len(a) > k + 1:
                FMT[s.group(1)] = max(FMT[s.group(1)], len(a) - k - 1)

# ================================================================ colours
NAMED = {'white': 'FFFFFF', 'black': '000000', 'red': 'FF223B', 'blue': '1D39C4', 'green': '57BD6A', 'grey': '8C8C8C',
         'gray': '8C8C8C', 'orange': 'FF8F1F', 'yellow': 'FFC107', 'purple': '6200EE', 'teal': '03DAC5', 'trans': '00000000',
         'transparent': '00000000', 'transport': '00000000', 'pink': 'FF9C9D', 'zong': '8F5624', 'divider': 'EEEEEE'}
def hexcol(s):
    if re.fullmatch(r'[0-9a-fA-F]{8}', s):
        return s.upper()
    if re.fullmatch(r'[0-9a-fA-F]{6}', s):
        return 'FF' + s.upper()
    if re.fullmatch(r'[0-9a-fA-F]{5}', s):   # "00000" style slips -> 000000
        return 'FF' + (s + s[-1]).upper()
    return None
def hashcol(name):
    h = hashlib.md5(name.encode()).digest()
    return 'FF%02X%02X%02X' % (60 + h[0] % 160, 60 + h[1] % 160, 60 + h[2] % 160)
def color_of(name):
    parts = name.split('_')
    base, alpha = None, None
    for p in parts:   # a hex value in the name wins over a colour word
        if re.fullmatch(r'[0-9a-fA-F]{5,8}', p) and not re.fullmatch(r'\d{1,4}', p):
            base = hexcol(p); break
    if base is None:
        for p in parts:
            if p.lower() in NAMED:
                v = NAMED[p.lower()]; base = v if len(v) == 8 else 'FF' + v; break
    if base is not None:
        small = [int(p) for p in parts if re.fullmatch(r'\d{1,3}', p) and int(p) <= 100]
        if small and (small[-1] >= 10 or any(re.fullmatch(r'[0-9a-fA-F]{2,8}', p) and not p.isdigit() for p in parts)
                      or re.search(r'_00_', name)):
            alpha = small[-1]
    if base is None:
        low = name.lower()
        if 'primary' in low: base = 'FF1D39C4'
        elif 'accent' in low: base = 'FFFF223B'
        elif 'bg' in low or 'background' in low: base = 'FFF5F5F5'
        elif 'title' in low or 'text' in low: base = 'FF262626'
        elif 'main' in low: base = 'FFFF223B'
        else: base = hashcol(name)
    if alpha is not None and base[:2] == 'FF':
        base = '%02X' % round(255 * alpha / 100) + base[2:]
    return '#' + base

# ================================================================ write helpers
WRITTEN = collections.Counter()
SKIPPED = collections.Counter()
def write_file(path, data, kind, force=None):
    force = args.force if force is None else force
    os.makedirs(os.path.dirname(path), exist_ok=True)
    if os.path.exists(path) and not force:
        SKIPPED[kind] += 1; return
    mode = 'wb' if isinstance(data, bytes) else 'w'
    with open(path, mode, **({} if mode == 'wb' else {'encoding': 'utf-8'})) as fh:
        fh.write(data)
    WRITTEN[kind] += 1
HEAD = '<?xml version="1.0" encoding="utf-8"?>\n<!-- generated by build/gen-res.py: rewritten on every run -->\n'
def values_file(name, items):
    write_file(os.path.join(OUT, 'values', name), HEAD + '<resources>\n' + ''.join('  ' + i + '\n' for i in items) + '</resources>\n',
               'values/' + name, force=True)

DEFINED = collections.defaultdict(set)

# ---- strings
items = []
for n in want('string'):
    k = FMT.get(n, 0)
    text = human(n)
    if k == 0 and re.search(r'(_s|_d)$', n):
        k = 1
    if k:
        text += ': ' + ' '.join('%%%d$s' % (i + 1) for i in range(k))
    items.append('<string name="%s">%s</string>' % (n, xml_text(text).replace('%', '%') ))
    DEFINED['string'].add(n)
values_file('gen_strings.xml', items)

# ---- colours
items = []
for n in want('color'):
    items.append('<color name="%s">%s</color>' % (n, color_of(n)))
    DEFINED['color'].add(n)
values_file('gen_colors.xml', items)

# ---- dimens
items = []
for n in want('dimen'):
    m = re.match(r'(dp|sp|px)_(\d+)(?:dp|sp|px)?$', n)
    if m:
        unit, num = m.group(1), m.group(2)
        val = ('0.' + num[1:]) if len(num) > 1 and num.startswith('0') else num
        v = val + unit
    else:
        m = re.search(r'(\d+)', n)
        v = (m.group(1) if m else '8') + ('sp' if 'text' in n or 'sp' in n.split('_') else 'dp')
    items.append('<dimen name="%s">%s</dimen>' % (n, v))
    DEFINED['dimen'].add(n)
values_file('gen_dimens.xml', items)

# ---- attrs + styleables
def attr_format(n):
    l = n.lower()
    if re.search(r'color', l): return 'color|reference'
    if re.search(r'(size|width|height|margin|radius|corner|inset|padding|offset|elevation)', l): return 'dimension|reference'
    if re.search(r'(drawable|src|img$|res_id|_bg$|bg$|^bg|background|icon)', l) and not re.search(r'text|info', l): return 'reference|color'
    if re.search(r'^(is|can|have|show)|editable|hide|skip|able$|fit|draggable|enable', l): return 'boolean'
    if re.search(r'(count|number|status|num$|max)', l): return 'integer'
    if re.search(r'(velocity|factor|ratio|alpha)', l): return 'float'
    if re.search(r'(text|title|info|hint|name)', l): return 'string|reference'
    return 'reference|string|integer|boolean|color|dimension|float'
attr_items, DEFINED_ATTR = [], set()
for n in want('attr'):
    attr_items.append('<attr name="%s" format="%s"/>' % (n, attr_format(n)))
    DEFINED_ATTR.add(n)
styl_items = []
for s in sorted(STYLEABLE):
    if s in HAND['styleable']:
        continue
    if s in LIB['styleable']:
        # a library styleable (e.g. material's BottomSheetBehavior_Layout): its extra app attrs are defined above
        note('styleable', s, 'is a library styleable: not redeclared (its app attrs are defined as plain attrs)')
        continue
    names = [ATTR_OF_STYLEABLE[s].get(i) for i in range(len(STYLEABLE[s]))]
    if None in names:
        note('styleable with unnamed index:', s)
    body = []
    for an in names:
        if an is None:
            continue
        body.append('    <attr name="%s"/>' % ('android:' + an[len('android_'):] if an.startswith('android_') else an))
    styl_items.append('<declare-styleable name="%s">\n%s\n  </declare-styleable>' % (s, '\n'.join(body)))
values_file('gen_attrs.xml', attr_items + styl_items)
DEFINED['attr'] = DEFINED_ATTR

# ---- styles
items = []
for n in want('style'):
    l = n.lower()
    parent, extra = None, []
    if 'anim' in l or l.endswith('animstyle'):
        pre = 'bottom' if ('bottom' in l or 'down' in l) else ('normal' if 'normal' in l else 'dialog')
        ins = {'bottom': 'bottom_in_anim', 'normal': 'normal_dialog_enter', 'dialog': 'dialog_in_anim'}[pre]
        outs = {'bottom': 'bottom_out_anim', 'normal': 'normal_dialog_exit', 'dialog': 'dialog_out_anim'}[pre]
        extra = ['<item name="android:windowEnterAnimation">@anim/%s</item>' % ins,
                 '<item name="android:windowExitAnimation">@anim/%s</item>' % outs]
    elif 'dialog' in l:
        parent = 'Theme.AppCompat.Light.Dialog'
        extra = ['<item name="windowNoTitle">true</item>', '<item name="android:windowBackground">@android:color/transparent</item>']
        if 'bottom' in l:
            extra.append('<item name="android:windowAnimationStyle">@style/bottom_in_out_animStyle</item>')
    elif 'fullscreen' in l or 'full_screen' in l:
        parent = 'Theme.AppCompat.Light.NoActionBar'
        extra = ['<item name="android:windowFullscreen">true</item>']
    elif 'noactionbar' in l or 'launch' in l:
        parent = 'Theme.AppCompat.Light.NoActionBar'
    elif l.startswith('theme') or 'theme' in l or l.startswith('apptheme'):
        parent = 'Theme.AppCompat.Light.DarkActionBar'
    elif 'text' in l:
        extra = ['<item name="android:textSize">14sp</item>', '<item name="android:textColor">#FF262626</item>']
    p = ' parent="%s"' % parent if parent else ' parent=""'
    items.append('<style name="%s"%s>%s</style>' % (n, p, ''.join('\n    ' + e for e in extra) + ('\n  ' if extra else '')))
    DEFINED['style'].add(n)
values_file('gen_styles.xml', items)

# ---- arrays
items = []
ARRAY_ITEMS = {'navi_axles_list': ['2', '3', '4', '5', '6'], 'navi_car_num_color_list': ['Blue', 'Yellow', 'Black', 'White', 'Green']}
for n in want('array'):
    its = ARRAY_ITEMS.get(n, ['%s %d' % (human(n), i) for i in (1, 2, 3)])
    items.append('<string-array name="%s">%s\n  </string-array>' % (n, ''.join('\n    <item>%s</item>' % xml_text(i) for i in its)))
    DEFINED['array'].add(n)
values_file('gen_arrays.xml', items)

# ================================================================ files: anim, xml, drawable, mipmap
AND = 'xmlns:android="http://schemas.android.com/apk/res/android"'
XMLH = '<?xml version="1.0" encoding="utf-8"?>\n'
for n in want('anim'):
    l = n.lower()
    if 'bottom' in l or 'down' in l:
        a, b = ('100%p', '0') if ('in' in l.split('_') or 'enter' in l) else ('0', '100%p')
        body = '<translate %s android:duration="250" android:fromYDelta="%s" android:toYDelta="%s"/>\n' % (AND, a, b)
    elif 'scale' in l:
        body = ('<set %s android:duration="250">\n  <scale android:fromXScale="0.8" android:toXScale="1.0" android:fromYScale="0.8" '
                'android:toYScale="1.0" android:pivotX="50%%" android:pivotY="50%%"/>\n  <alpha android:fromAlpha="0" android:toAlpha="1"/>\n</set>\n' % AND)
    elif 'out' in l.split('_') or 'exit' in l:
        body = '<alpha %s android:duration="250" android:fromAlpha="1.0" android:toAlpha="0.0"/>\n' % AND
    else:
        body = '<alpha %s android:duration="250" android:fromAlpha="0.0" android:toAlpha="1.0"/>\n' % AND
    write_file(os.path.join(OUT, 'anim', n + '.xml'), XMLH + body, 'anim')
    DEFINED['anim'].add(n)

def keyboard(rows):
    out = ['<Keyboard %s android:keyWidth="10%%p" android:keyHeight="48dp" android:horizontalGap="0px" android:verticalGap="0px">' % AND]
    for row in rows:
        out.append('  <Row>')
        for label, code in row:
            out.append('    <Key android:codes="%d" android:keyLabel="%s"/>' % (code, xml_text(label)))
        out.append('  </Row>')
    out.append('</Keyboard>\n')
    return XMLH + '\n'.join(out)
PROV = '京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼'
for n in want('xml'):
    l = n.lower()
    if 'network_security' in l:
        body = XMLH + '<network-security-config>\n  <base-config cleartextTrafficPermitted="true"/>\n</network-security-config>\n'
    elif 'backup' in l:
        body = XMLH + '<full-backup-content/>\n'
    elif 'data_extraction' in l:
        body = XMLH + '<data-extraction-rules>\n  <cloud-backup/>\n</data-extraction-rules>\n'
    elif 'province' in l:
        ps = list(PROV)
        rows = [[(c, ord(c)) for c in ps[i:i + 10]] for i in range(0, len(ps), 10)]
        rows[-1].append(('DEL', -5))
        body = keyboard(rows)
    elif 'number_or_letters' in l:
        rows = [[(c, ord(c)) for c in '1234567890'], [(c, ord(c)) for c in 'QWERTYUP'], [(c, ord(c)) for c in 'ASDFGHJKL'],
                [(c, ord(c)) for c in 'ZXCVBNM'] + [('DEL', -5)]]
        body = keyboard(rows)
    elif 'key' in l:   # id card keyboard
        rows = [[(c, ord(c)) for c in '123'], [(c, ord(c)) for c in '456'], [(c, ord(c)) for c in '789'],
                [('X', ord('X')), ('0', ord('0')), ('DEL', -5)]]
        body = keyboard(rows).replace('android:keyWidth="10%p"', 'android:keyWidth="33.33%p"')
    elif 'path' in l or 'provider' in l:
        body = XMLH + ('<paths>\n  <external-path name="external" path="."/>\n  <cache-path name="cache" path="."/>\n'
                       '  <files-path name="files" path="."/>\n</paths>\n')
    else:
        body = XMLH + '<PreferenceScreen %s/>\n' % AND
    write_file(os.path.join(OUT, 'xml', n + '.xml'), body, 'xml')
    DEFINED['xml'].add(n)
# FileProvider paths for the manifest (named by no R file: unpinned)
if 'file_paths' not in LIB['xml']:
    write_file(os.path.join(OUT, 'xml', 'file_paths.xml'), XMLH + (
        '<paths>\n  <external-path name="external" path="."/>\n  <external-files-path name="external_files" path="."/>\n'
        '  <cache-path name="cache" path="."/>\n  <files-path name="files" path="."/>\n</paths>\n'), 'xml')

# drawables: one plain shape each; selectors where the name says so
def nums(n):
    return [int(x) for x in re.findall(r'(?<![0-9a-fA-F])(\d{1,2})(?![0-9a-fA-F])', n)]
def cols(n):
    out = []
    for p in n.split('_'):
        c = hexcol(p) if re.fullmatch(r'[0-9a-fA-F]{5,8}', p) and not re.fullmatch(r'\d{1,4}', p) else None
        if c:
            out.append('#' + c)
        elif p.lower() in NAMED:
            v = NAMED[p.lower()]; out.append('#' + (v if len(v) == 8 else 'FF' + v))
    return out
GEN_COLORS = {}
def shape_xml(n, color, inner=False, stroke=None):
    l = n.lower()
    shp = 'oval' if ('circle' in l or 'oval' in l or 'point' in l or 'thumb' in l) else 'rectangle'
    parts = []
    if 'gradient' in l or '_to_' in l:
        cs = cols(n) or [color, '#FFFFFFFF']
        if len(cs) == 1:
            cs.append('#00FFFFFF')
        parts.append('<gradient android:startColor="%s" android:endColor="%s" android:angle="270"/>' % (cs[0], cs[1]))
    else:
        parts.append('<solid android:color="%s"/>' % color)
    if stroke or 'stroke' in l or 'stoke' in l or 'xuxian' in l or 'dash' in l or 'border' in l:
        sc = stroke or (cols(n)[1] if len(cols(n)) > 1 else color)
        dash = ' android:dashWidth="4dp" android:dashGap="3dp"' if ('dash' in l or 'xuxian' in l or '_xu' in l or 'gap' in l) else ''
        parts.append('<stroke android:width="1dp" android:color="%s"%s/>' % (sc, dash))
    if shp == 'rectangle':
        r = [x for x in nums(n) if x <= 80]
        parts.append('<corners android:radius="%ddp"/>' % (r[0] if r else 0))
    if shp == 'oval' or re.match(r'(ic|icon|vector|switch|welcome|logo)_', l) or 'line' in l or 'xuxian' in l:
        sz = [x for x in nums(n) if 4 <= x <= 48]
        s = sz[0] if sz else 24
        parts.append('<size android:width="%ddp" android:height="%ddp"/>' % (s, 1 if ('line' in l or 'heng' in l) else s))
    ns = '' if inner else ' ' + AND
    return '<shape%s android:shape="%s">\n%s\n</shape>' % (ns, shp, '\n'.join('  ' + p for p in parts))
def gen_color_ref(c):
    nm = 'gen_c_' + c.lstrip('#').lower()
    GEN_COLORS[nm] = c
    return '@color/' + nm
for n in want('drawable'):
    l = n.lower()
    cs = cols(n)
    c1 = cs[0] if cs else color_of(n)
    c2 = cs[1] if len(cs) > 1 else '#FF8C8C8C'
    if 'selector' in l or 'seletor' in l or l.endswith('_check_box') or 'check_box' in l or 'checkbox' in l:
        state = 'state_selected'
        if 'check' in l: state = 'state_checked'
        elif 'press' in l or 'btn' in l or 'key' in l: state = 'state_pressed'
        elif 'enable' in l: state = 'state_enabled'
        # each item carries android:color too, so the file also works as a ColorStateList (text colour selectors)
        body = ('<selector %s>\n  <item android:%s="true" android:color="%s" android:drawable="%s"/>\n'
                '  <item android:color="%s" android:drawable="%s"/>\n</selector>\n' % (
                    AND, state, c1, gen_color_ref(c1), c2, gen_color_ref(c2)))
    elif l.startswith('layer') or 'layer_' in l or 'indicator' in l:
        body = ('<layer-list %s>\n  <item android:gravity="bottom" android:height="3dp">\n    %s\n  </item>\n</layer-list>\n'
                % (AND, shape_xml(n, c1, inner=True).replace('\n', '\n    ')))
    elif 'progress' in l:
        body = ('<layer-list %s>\n  <item android:id="@android:id/background">\n    <shape><solid android:color="#FFEEEEEE"/></shape>\n  </item>\n'
                '  <item android:id="@android:id/progress">\n    <clip><shape><solid android:color="%s"/></shape></clip>\n  </item>\n</layer-list>\n' % (AND, c1))
    else:
        body = shape_xml(n, c1) + '\n'
    write_file(os.path.join(OUT, 'drawable', n + '.xml'), XMLH + body, 'drawable')
    DEFINED['drawable'].add(n)
values_file('gen_drawable_colors.xml', ['<color name="%s">%s</color>' % (k, v) for k, v in sorted(GEN_COLORS.items())])
GEN_VALUES.add('gen_drawable_colors.xml')

def png(w, h, rgba):
    raw = b''.join(b'\x00' + bytes(rgba) * w for _ in range(h))
    def chunk(t, d):
        return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    return b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) + \
        chunk(b'IDAT', zlib.compress(raw, 9)) + chunk(b'IEND', b'')
for n in want('mipmap'):
    c = color_of(n)[1:]
    argb = bytes.fromhex(c)
    rgba = [argb[1], argb[2], argb[3], 255]
    big = re.search(r'(bg|background|banner|card|qr|face|back|welcome|guide|splash)', n)
    w, h = (144, 96) if big else (48, 48)
    write_file(os.path.join(OUT, 'mipmap-xxhdpi', n + '.png'), png(w, h, rgba), 'mipmap')
    DEFINED['mipmap'].add(n)

# ================================================================ layouts
def is_textish(cls):
    s = cls.rsplit('.', 1)[-1]
    return bool(re.search(r'(TextView|Button|EditText|CheckBox|RadioButton|Switch|Chip)$', s)) and 'Image' not in s
def is_image(cls):
    return bool(re.search(r'ImageView$|ImageButton$', cls))
def kind_of_container(cls):
    s = cls.rsplit('.', 1)[-1]
    if cls == 'merge': return 'merge'
    if VIEWGROUP_LINEAR.search(cls) or s in ('TagFlowLayout', 'FlexboxLayout', 'FlowLayout'): return 'linear'
    if s == 'ConstraintLayout': return 'constraint'
    if s == 'RelativeLayout': return 'relative'
    if re.search(r'(Layout|ScrollView|CardView|Group|Bar)$', s) or s in ('ViewPager',): return 'wrap'
    return 'leaf'
def text_for(vid):
    w = words(vid)
    if w and w[0] in ('tv', 'btn', 'bt', 'et', 'cb', 'rb'):
        w = w[1:]
    s = ' '.join(w) or vid
    return s[:1].upper() + s[1:]
HELPERS = ('androidx.constraintlayout.widget.Group', 'androidx.constraintlayout.widget.Guideline',
           'androidx.constraintlayout.widget.Barrier')
def view_xml(vid, v, ind, container, prev, is_first):
    cls = v['cls'] or 'android.view.View'
    a = []
    if vid:
        a.append('android:id="@+id/%s"' % vid)
    if v.get('include'):
        attrs = ['layout="@layout/%s"' % v['include']] + a + ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
    else:
        attrs = list(a)
        if cls in HELPERS:
            if cls.endswith('Guideline'):
                attrs += ['android:layout_width="wrap_content"', 'android:layout_height="wrap_content"', 'android:orientation="horizontal"',
                          'app:layout_constraintGuide_begin="0dp"']
            else:
                attrs += ['android:layout_width="wrap_content"', 'android:layout_height="wrap_content"']
            return ind + '<%s %s/>' % (short(cls), ' '.join(attrs))
        if is_image(cls):
            attrs += ['android:layout_width="24dp"', 'android:layout_height="24dp"']
        elif re.search(r'(CheckBox|RadioButton|Switch\w*|ProgressBar)$', cls):
            attrs += ['android:layout_width="wrap_content"', 'android:layout_height="wrap_content"']
        elif cls == 'android.view.View' and re.search(r'(line|divider|view_\w*line)', vid or ''):
            attrs += ['android:layout_width="match_parent"', 'android:layout_height="1dp"', 'android:background="#FFEEEEEE"']
        else:
            attrs += ['android:layout_width="match_parent"', 'android:layout_height="wrap_content"']
        if is_textish(cls) and vid:
            if re.search(r'EditText$', cls):
                attrs.append('android:hint="%s"' % xml_text(text_for(vid)))
            else:
                attrs.append('android:text="%s"' % xml_text(text_for(vid)))
    if container == 'constraint' and cls not in HELPERS:
        attrs.append('app:layout_constraintStart_toStartOf="parent"')
        attrs.append('app:layout_constraintTop_toBottomOf="@id/%s"' % prev if prev else 'app:layout_constraintTop_toTopOf="parent"')
    elif container == 'relative':
        if prev:
            attrs.append('android:layout_below="@id/%s"' % prev)
    tag = 'include' if v.get('include') else short(cls)
    return ind + '<%s %s/>' % (tag, ('\n' + ind + '    ').join(attrs))

def layout_xml(name, lay):
    root = lay['root'] or ('android.widget.FrameLayout' if not lay['views'] else 'android.widget.LinearLayout')
    kind = kind_of_container(root)
    views = [(vid, v) for vid, v in lay['views'].items() if vid != lay['root_id']]
    if kind == 'leaf' and views:
        note('layout', name, 'root', root, 'cannot hold views; root made a LinearLayout')
        root, kind = 'android.widget.LinearLayout', 'linear'
    ns = AND + (' xmlns:app="http://schemas.android.com/apk/res-auto"' if kind in ('constraint',) or kind == 'wrap' else '')
    big = re.match(r'(activity|fragment|act_|frag)', name) or 'activity' in name or 'fragment' in name
    rattrs = [ns]
    if lay['root_id']:
        rattrs.append('android:id="@+id/%s"' % lay['root_id'])
    if kind != 'merge':
        rattrs += ['android:layout_width="match_parent"', 'android:layout_height="%s"' % ('match_parent' if big else 'wrap_content')]
    if kind == 'linear':
        rattrs.append('android:orientation="vertical"')
    if lay['tag']:
        rattrs.append('android:tag="%s"' % lay['tag'])
    if is_textish(root) and kind == 'leaf':
        rattrs.append('android:text="%s"' % xml_text(human(name)))
    if is_image(root):
        rattrs[-2:] = ['android:layout_width="48dp"', 'android:layout_height="48dp"'] if not lay['tag'] else rattrs[-2:]
    out = [XMLH + '<!-- generated by build/gen-res.py (%s); edit freely: the generator keeps existing files -->' % ', '.join(sorted(lay['src'])) if lay['src'] else XMLH.rstrip('\n')]
    rtag = 'merge' if kind == 'merge' else short(root)
    if not views:
        out.append('<%s %s/>' % (rtag, '\n    '.join(rattrs)))
        return '\n'.join(out) + '\n'
    out.append('<%s %s>' % (rtag, '\n    '.join(rattrs)))
    if kind == 'wrap':
        out.append('  <LinearLayout android:layout_width="match_parent" android:layout_height="wrap_content" android:orientation="vertical">')
        ind, cont = '    ', 'linear'
    else:
        ind, cont = '  ', ('linear' if kind == 'merge' else kind)
    prev = None
    for i, (vid, v) in enumerate(views):
        out.append(view_xml(vid, v, ind, cont, prev, i == 0))
        if vid and (v['cls'] not in HELPERS):
            prev = vid
    if kind == 'wrap':
        out.append('  </LinearLayout>')
    out.append('</%s>' % rtag)
    return '\n'.join(out) + '\n'

# include cycles / includes of unknown layouts
for name, lay in LAYOUTS.items():
    for vid, v in lay['views'].items():
        inc = v.get('include')
        if inc and (inc == name):
            note('include of itself dropped:', name); v['include'] = None
        elif inc and inc not in LAYOUTS and inc not in LIB['layout']:
            note('include of a layout nobody defines:', name, '->', inc, '(generated empty)')
            layout(inc)
for name in list(LAYOUTS):
    lay = LAYOUTS[name]
    if None in lay['views']:
        del lay['views'][None]
    write_file(os.path.join(OUT, 'layout', name + '.xml'), layout_xml(name, lay), 'layout')
    DEFINED['layout'].add(name)

# ================================================================ ids + public
ids = set(RID['id']) | USED['id']
for lay in LAYOUTS.values():
    ids |= {k for k in lay['views'] if k}
    if lay['root_id']:
        ids.add(lay['root_id'])
ids -= HAND['id']
values_file('ids.xml', ['<item type="id" name="%s"/>' % n for n in sorted(ids)])
DEFINED['id'] = ids

pub = []
# aapt1 requires attr to be the package's first type (0x7f01, "First type is not attr!"), so the R files'
# attr (0x7f04) and anim (0x7f01) type ids cannot be kept: those two types are left unpinned (aapt numbers
# them; code uses the generated R, and styleable indexes follow the attr order, which is the R files' order).
UNPINNABLE = ('attr', 'anim')
for typ in sorted(RID):
    if typ in UNPINNABLE:
        note('type %s not pinned (aapt1: attr must be type 0x01):' % typ, len(RID[typ]), 'names')
        continue
    for n, v in sorted(RID[typ].items(), key=lambda kv: kv[1]):
        if n in DEFINED.get(typ, set()) or n in HAND.get(typ, set()):
            pub.append('<public type="%s" name="%s" id="0x%08x"/>' % (typ, n, v))
        elif typ == 'attr' and n in LIB['attr']:
            pass   # library attribute: left to the library
        elif n in LIB.get(typ, set()):
            pass
        else:
            note('numbered but not defined:', typ, n)
values_file('public.xml', pub)

# ================================================================ report
missing_used = [(t, n) for t in USED for n in USED[t]
                if n not in DEFINED.get(t, set()) and n not in HAND.get(t, set()) and n not in LIB.get(t, set())
                and t not in ('styleable',)]
print('[gen-res] out:', OUT)
print('[gen-res] defined:', ', '.join('%s %d' % (t, len(v)) for t, v in sorted(DEFINED.items())), '| public', len(pub))
print('[gen-res] files written:', dict(WRITTEN), '| kept (exists, no --force):', dict(SKIPPED))
print('[gen-res] library names not redefined:', sum(1 for t in RID for n in RID[t] if n in LIB.get(t, set())))
if missing_used:
    print('[gen-res] names used by code but not placed:', sorted(missing_used))
if args.report:
    for n in dict.fromkeys(NOTES):
        print('  note:', n)
else:
    print('[gen-res] %d notes (run with --report to list)' % len(NOTES))
