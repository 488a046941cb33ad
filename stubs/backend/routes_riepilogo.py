"""Summaries and submissions part (feature/riepilogo) of the backend stand-in; stands in for the
PIC, DDR and device submission endpoints (the OCR trace upload is routes_camera.py's).

Exec'd in server.py's namespace after routes_claims.py, whose stored claims it adds to: each
accepted submission becomes a new claim of the member (with its uploaded files as documents),
so it shows in the claims list and detail. A submission missing what is needed is answered
with messages.
"""
import json
import re

IBAN_RE = re.compile(r"^[A-Z]{2}[0-9]{2}[A-Z0-9]{11,30}$")
PIC_SEMPLICE_TIPI = {"VI", "AC", "AMBULATORIALE_TERAPIE", "AMBULATORIALE_ESAMI_LABORATORIO"}


def json_part(parts, name):
    raw = next((v for n, f, t, v in parts if n == name), None)
    if raw is None:
        return None
    try:
        return json.loads(raw.decode("utf-8"))
    except ValueError:
        raise BadRequest(f"part {name} is not JSON")


def file_parts(parts):
    return [(n, f, t, v) for n, f, t, v in parts if f is not None]


def missing_beneficiary(req, body):
    """A submission naming no beneficiary is the member's own (the app sends none for her)."""
    if not body.get("cognomeBeneficiario") and not body.get("nomeBeneficiario"):
        n = req.user["nominativo"]
        body.update(cognomeBeneficiario=n.get("denCognome"), nomeBeneficiario=n.get("denNome"))
    return [] if body.get("cognomeBeneficiario") and body.get("nomeBeneficiario") else ["Beneficiario mancante"]


def registry_facility(struttura):
    """The facility sent, whole (as the seeded claims hold it) when it is one of the stand-in's
    own facilities (routes_strutture.py's _rs_sede); the codes the app sent are kept."""
    s = _rs_sede(struttura.get("codNominativo"), struttura.get("codiceSede")) \
        if isinstance(struttura, dict) else None
    if s is None:
        return struttura
    return dict(struttura, ragioneSociale=s["denominazione"], indirizzo=s["indirizzo"], cap=s["cap"],
                localita=s["localita"], provincia=s["codiceProvincia"],
                latitudine=s["latitudine"], longitudine=s["longitudine"])


def store_claim(req, prefix, tipo, body, danni, struttura, files, descr):
    """Adds a new claim of the member to routes_claims' store and answers it as a pratica."""
    today = datetime.date.today().isoformat()
    stored = claims()
    with S.lock:
        num = f"{prefix}{next(_new_numbers)}"
        c = {"username": req.user["username"], "codNumPratica": num, "tipoPratica": tipo,
             "codNumPraticaOrig": None, "statoPraticaPerIscritto": "IN_LAVORAZIONE",
             "dataRichiesta": today, "cognomeBeneficiario": body.get("cognomeBeneficiario"),
             "nomeBeneficiario": body.get("nomeBeneficiario"), "danni": danni,
             "struttura": registry_facility(struttura), "note": body.get("noteAppuntamento"),
             "dataAppuntamento": body.get("dataAppuntamento"), "oraAppuntamento": body.get("oraAppuntamento"),
             "voucher": False, "documenti": []}
        for i, (n, f, t, v) in enumerate(files):
            name = f.rsplit("/", 1)[-1]
            data = v if t == "application/pdf" else pdf_of_lines(
                [f"Documento caricato: {name} ({t}, {len(v)} byte)"])
            d = {"descrizione": descr(i, n, name), "dataInserimento": today,
                 "token": secrets.token_urlsafe(12), "codNumPratica": num, "data": PdfBody(data)}
            c["documenti"].append(d)
            _doc_tokens[d["token"]] = d
        stored.append(c)
    out = claim_json(c)
    out["isVoucher"] = False
    return 200, envelope(out)


def danno(prestazione, importo=None):
    return {"prestazione": prestazione, "impRichiesto": importo, "impAttuale": None,
            "dataPagamento": None, "motivoRifiuto": None}


def errors_reply(errors):
    return 200, envelope(None, status="KO", messages=[
        {"severity": "ERROR", "code": "KO", "message": e} for e in errors])


@route("POST", "mobile/user/pic-semplice", auth=True)
def pic_semplice(req):
    parts = multipart_parts(req)
    body = json_part(parts, "pic")
    if body is None:
        return errors_reply(["Dati della pratica mancanti"])
    errors = missing_beneficiary(req, body)
    if body.get("tipologia") not in PIC_SEMPLICE_TIPI:
        errors.append("Tipologia non valida")
    ciclo = body.get("cicloIscritto")
    prestazioni = [p.get("descrizione") or p.get("denominazione") for p in body.get("prestazioneList") or []]
    if ciclo:
        prestazioni = [(ciclo.get("prestazioneMedica") or {}).get("descrizione") or "TERAPIA"]
    # With an appointment already fixed the app picks no service at the facility and sends
    # none: the one typed from the prescription stands for it.
    if not prestazioni and body.get("prescrizionePrestazione"):
        prestazioni = [body["prescrizionePrestazione"]]
    if not prestazioni:
        errors.append("Nessuna prestazione")
    if errors:
        return errors_reply(errors)
    struttura = body.get("struttura") or (ciclo or {}).get("strutturaSanitariaExtID")
    fields = {n: v.decode("utf-8", "replace") for n, f, t, v in parts if f is None}
    return store_claim(req, "PIC", "DIRETTA", body, [danno(p) for p in prestazioni], struttura,
                       file_parts(parts),
                       lambda i, n, name: fields.get(f"tipo_documento_{i}", "PRESCRIZIONE_MEDICA"))


@route("POST", "mobile/user/v2/pic", auth=True)
def pic_v2(req):
    parts = multipart_parts(req)
    body = json_part(parts, "pratica")
    if body is None:
        return errors_reply(["Dati della pratica mancanti"])
    errors = missing_beneficiary(req, body)
    if not body.get("tipologia"):
        errors.append("Tipologia mancante")
    prestazioni = [d.get("prestazione") for d in body.get("danni") or [] if d.get("prestazione")]
    # A lens request of the member's lens emission type other than AMBULATORIALE_LENTI names no
    # service (the app asks for none): the optician's lenses are the claim's item.
    lenti = ((req.user.get("config") or {}).get("pic") or {}).get("tipoEmissioneLenti")
    if not prestazioni and body.get("tipologia") == lenti and lenti != "AMBULATORIALE_LENTI":
        prestazioni = ["LENTI"]
    if not prestazioni:
        errors.append("Nessuna prestazione")
    if errors:
        return errors_reply(errors)
    fields = {n: v.decode("utf-8", "replace") for n, f, t, v in parts if f is None}
    return store_claim(req, "PIC", "DIRETTA", body, [danno(p) for p in prestazioni],
                       body.get("struttura"), file_parts(parts),
                       lambda i, n, name: fields.get(n.replace("file_", "descrizione_"), name))


@route("POST", "mobile/user/ddr", auth=True)
def ddr(req):
    parts = multipart_parts(req)
    body = json_part(parts, "ddr")
    if body is None:
        return errors_reply(["Dati della richiesta mancanti"])
    errors = missing_beneficiary(req, body)
    iban = (body.get("iban") or "").replace(" ", "").upper()
    if not IBAN_RE.match(iban):
        errors.append("IBAN non valido")
    if not body.get("intestatarioIban"):
        errors.append("Intestatario IBAN mancante")
    prestazioni = body.get("prestazioni") or []
    if not prestazioni:
        errors.append("Nessuna spesa")
    try:
        importi = [float(p.get("importo")) for p in prestazioni]
    except (TypeError, ValueError):
        importi = []
        errors.append("Importo mancante")
    # The app sends each document as a "file" part without a file name; its name follows in
    # "file_name".
    names = [v.decode("utf-8", "replace") for n, f, t, v in parts if n == "file_name"]
    files = [(n, f or (names[i] if i < len(names) else f"documento_{i + 1}"), t, v)
             for i, (n, f, t, v) in enumerate(p for p in parts if p[0] == "file")]
    if not files:
        errors.append("Nessun documento di spesa")
    if errors:
        return errors_reply(errors)
    metas = []
    for n, f, t, v in parts:
        if n == "file_meta":
            try:
                metas.append(json.loads(v.decode("utf-8")).get("description"))
            except ValueError:
                metas.append(None)
    danni = [danno(p.get("ente") or p.get("codice") or f"Fattura {p.get('numeroFattura')}", imp)
             for p, imp in zip(prestazioni, importi)]
    return store_claim(req, "DDR", "INDIRETTA", body, danni, None, files,
                       lambda i, n, name: (metas[i] if i < len(metas) and metas[i] else name))


@route("POST", "mobile/user/pic/dispositivi", auth=True)
def pic_dispositivi(req):
    body = req.json_body()
    errors = missing_beneficiary(req, body)
    prestazione = body.get("prestazione") or {}
    if not prestazione.get("denPrestazione"):
        errors.append("Dispositivo mancante")
    if errors:
        return errors_reply(errors)
    return store_claim(req, "PIC", "DIRETTA", body, [danno(prestazione["denPrestazione"])],
                       None, [], lambda i, n, name: name)
