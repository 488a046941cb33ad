"""Stand-in endpoints of the camera part (prescription scan), exec'd in server.py's namespace.

Replaces the backend's text-to-prescription extraction and its activity trace:
- POST mobile/user/txt2info: reads the OCR text the app sends ({"ocr": text}) and extracts, by the
  rules below, the prescription code (region prefix + 10 digits, from the barcode lines first),
  the region (seed camera.regioni, keyed by the first 3 characters of the code), the fiscal code,
  the date, the doctor, the diagnostic question and the prescribed services (matched against the
  seed catalogue camera.catalogo). Answered unwrapped, as the app reads it; all fields null when
  nothing is found (the app then shows its failure dialog).
- POST mobile/user/trace-activities: multipart parts "image" and "trace"; stores the photo and the
  trace for the logged-in member in <tmp>/citrus2-camera-traces/<username>/ and answers
  {"result": "OK"}.
"""
import email.parser
import email.policy
import re
import tempfile

_BARCODE = re.compile(r"\[START_BARCODE\](.*?)\[END_BARCODE\]")
_NRE = re.compile(r"\b([0-9]{3}[0-9A-Z]{2})\s*([0-9]{10})\b")
_REGION = re.compile(r"^[0-9]{3}[0-9A-Z]{2}$")
_NUMBER = re.compile(r"^[0-9]{10}$")
_CF = re.compile(r"\b[A-Z]{6}[0-9]{2}[A-Z][0-9]{2}[A-Z][0-9]{3}[A-Z]\b")
_DATE = re.compile(r"\b([0-3]?[0-9])[/.-]([01]?[0-9])[/.-]((?:19|20)[0-9]{2})\b")
_DOCTOR = re.compile(r"^(?:DOTT\.?(?:SSA)?|DR\.?|MEDICO\s*:)\s*([A-Z' ]{3,})$")
_QUESITO = re.compile(r"QUESITO(?:\s+DIAGNOSTICO)?\s*:?\s*(.*)$")
TRACE_DIR = Path(tempfile.gettempdir()) / "citrus2-camera-traces"


def _prescription_code(barcodes, lines):
    region = number = None
    for value in barcodes:
        value = value.strip().upper()
        if len(value) == 15 and _REGION.match(value[:5]) and _NUMBER.match(value[5:]):
            return value
        if region is None and _REGION.match(value):
            region = value
        elif number is None and _NUMBER.match(value):
            number = value
    if region and number:
        return region + number
    for line in lines:
        m = _NRE.search(line.upper())
        if m:
            return m.group(1) + m.group(2)
    return None


def _services(lines, catalogue):
    found = []
    for line in lines:
        upper = line.upper()
        for item in catalogue:
            if item["descPrescription"] in upper or re.search(r"\b" + re.escape(item["icd"]) + r"\b", upper):
                code = re.search(r"\b[0-9]{2}\.[0-9]{1,2}(?:\.[0-9])?\b", upper)
                found.append({"reliability": "OK", "icd": item["icd"], "icdReg": item["icdReg"],
                              "descPrescription": item["descPrescription"],
                              "medicalServiceMaster": item["medicalServiceMaster"],
                              "originalIcd": code.group(0) if code else None,
                              "originalIcdReg": code.group(0) if code else None,
                              "originalDescPrescription": line.strip()})
                break
    return found


@route("POST", "mobile/user/txt2info", auth=True)
def camera_txt2info(req):
    text = req.json_body().get("ocr")
    if not isinstance(text, str):
        raise BadRequest("ocr is missing")
    cam = S.seed.get("camera", {})
    barcodes = _BARCODE.findall(text)
    lines = [l.strip() for l in _BARCODE.sub("", text).split("\n") if l.strip()]
    code = _prescription_code(barcodes, lines)
    upper = [l.upper() for l in lines]
    cf = next((m.group(0) for l in barcodes + upper for m in [_CF.search(l.upper())] if m), None)
    date = next((m for l in upper for m in [_DATE.search(l)] if m), None)
    doctor = next((m.group(1).strip() for l in upper for m in [_DOCTOR.match(l)] if m), None)
    quesito = None
    for i, l in enumerate(upper):
        m = _QUESITO.search(l)
        if m:
            quesito = m.group(1).strip() or (lines[i + 1].strip() if i + 1 < len(lines) else None)
            break
    prescrizioni = _services(lines, cam.get("catalogo", []))
    found = bool(code or cf or date or doctor or quesito or prescrizioni)
    return 200, {
        "originalResponse": {"righe": len(lines), "barcode": barcodes} if found else None,
        "prescrizioni": prescrizioni,
        "reliabilityQuesito": "OK" if quesito else None,
        "quesito": quesito,
        "codiceFiscaleAssistito": cf,
        "regione": cam.get("regioni", {}).get(code[:3]) if code else None,
        "cognomeNomeMedico": doctor,
        "codRicetta": code if code else ("BARCODE_NOT_FOUND" if found else None),
        "dataRicetta": f"{date.group(3)}-{int(date.group(2)):02d}-{int(date.group(1)):02d}" if date else None,
    }


@route("POST", "mobile/user/trace-activities", auth=True)
def camera_trace_activities(req):
    head = f"Content-Type: {req.headers.get('Content-Type')}\r\n\r\n".encode()
    msg = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(head + req.body)
    if not msg.is_multipart():
        raise BadRequest("body is not multipart")
    parts = {p.get_param("name", header="content-disposition"): (p.get_filename(), p.get_payload(decode=True))
             for p in msg.iter_parts()}
    if "image" not in parts or "trace" not in parts:
        return 200, {"result": "KO", "message": "image and trace are required"}
    try:
        trace = json.loads(parts["trace"][1] or b"{}")
    except ValueError:
        return 200, {"result": "KO", "message": "trace is not JSON"}
    if trace.get("esito") not in ("OK", "KO", "KO_LEAVE", "OK_FIX"):
        return 200, {"result": "KO", "message": "unknown esito"}
    folder = TRACE_DIR / req.user["username"]
    with S.lock:
        folder.mkdir(parents=True, exist_ok=True)
        stem = str(int(time.time() * 1000))
        (folder / f"{stem}.jpg").write_bytes(parts["image"][1] or b"")
        (folder / f"{stem}.json").write_text(json.dumps(trace, ensure_ascii=False))
    return 200, {"result": "OK", "message": None}
