#!/usr/bin/env python3
"""Rewrites pom.xml's compiler <excludes> from build/included.txt: every first-commit source under
src/main/java that no line of included.txt names (a file, or a folder ending in "/") is excluded,
whole folders as folder/**. The R$*.java files (a second copy of the generated R) always stay out.
Usage: python3 build/excludes.py"""
import os,re,sys
top=os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
base=os.path.join(top,'src/main/java')
inc=[l.strip() for l in open(os.path.join(top,'build/included.txt')) if l.strip() and not l.startswith('#')]
import subprocess
root=subprocess.run(['git','rev-list','--max-parents=0','HEAD'],cwd=top,capture_output=True,text=True).stdout.split()[-1]
first=set(n[len('src/main/java/'):] for n in subprocess.run(['git','ls-tree','-r','--name-only',root,'src/main/java'],cwd=top,capture_output=True,text=True).stdout.split() if n.endswith('.java'))
files=[]
for r,ds,fs in os.walk(base):
    for f in fs:
        # R$*.java stay out through their own pattern; a folder of them alone is not excluded whole
        # (aapt's generated R of that package lives in the same folder of another source root)
        if f.endswith('.java') and not f.startswith('R$'): files.append(os.path.relpath(os.path.join(r,f),base))
def included(f):
    if '/R$' in '/'+f: return False
    for p in inc:
        if p.endswith('/'):
            if f.startswith(p): return True
        elif f==p: return True
    return False
# only the first commit's sources are excluded; files added since always build
excl=set(f for f in files if f in first and not included(f))
# compress: a dir whose files (recursively) are all excluded -> dir/**
dirs={}
for f in files:
    d=os.path.dirname(f)
    while True:
        dirs.setdefault(d,[]).append(f)
        if not d: break
        d=os.path.dirname(d)
out=[];covered=set()
for d in sorted(dirs,key=lambda x:(x.count('/'),x)):
    if not d: continue
    if any(d.startswith(c+'/') for c in covered): continue
    # a folder that stubs/java also holds keeps its stand-ins: exclude only the files below it
    if os.path.isdir(os.path.join(top,'stubs/java',d)): continue
    if all(f in excl for f in dirs[d]):
        covered.add(d); out.append(d+'/**')
for f in sorted(excl):
    if not any(f.startswith(c+'/') for c in covered): out.append(f)
out.append('**/R$*.java')
p=open(os.path.join(top,'pom.xml')).read()
block='<excludes>\n'+''.join('            <exclude>%s</exclude>\n'%e for e in out)+'          </excludes>'
p=re.sub(r'<excludes>.*?</excludes>',block,p,flags=re.S)
open(os.path.join(top,'pom.xml'),'w').write(p)
print(len(out),'exclude entries;',len(files)-len(excl),'included files')
