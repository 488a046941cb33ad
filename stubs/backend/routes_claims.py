"""Claims part (feature/lista_pratiche) of the backend stand-in; stands in for the claims endpoints.

Exec'd in server.py's namespace. The member's claims come from seed.json "claims" (each with the
owner's "username", "tipoPratica" DIRETTA for PIC or INDIRETTA for DDR, "documenti" with stored
files under claims_files/) and are changed in memory by cancel, renew and document upload.
PDF answers are sent as bytes with Content-Type exactly application/pdf.
"""
import copy
import datetime
import email.parser
import email.policy
import itertools

CLAIM_FILES = Path(__file__).parent / "claims_files"
MAX_RINNOVI = 2
_claims = None
_doc_tokens = {}
_new_numbers = itertools.count(9001)


class PdfBody(bytes):
    """Bytes a handler answers with as application/pdf instead of JSON."""


_json_reply = Handler.reply


def _reply(self, status, obj):
    if not isinstance(obj, PdfBody):
        return _json_reply(self, status, obj)
    self.send_response(status)
    self.send_header("Content-Type", "application/pdf")
    self.send_header("Content-Length", str(len(obj)))
    self.end_headers()
    self.wfile.write(obj)


Handler.reply = _reply


def pdf_of_lines(lines):
    """A one-page PDF showing the given lines of text."""
    esc = [l.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)") for l in lines]
    text = "BT /F1 11 Tf 40 800 Td 14 TL " + " ".join(f"({l}) '" for l in esc) + " ET"
    objs = ["<< /Type /Catalog /Pages 2 0 R >>",
            "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
            "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Contents 4 0 R "
            "/Resources << /Font << /F1 5 0 R >> >> >>",
            f"<< /Length {len(text.encode('latin-1', 'replace'))} >>\nstream\n{text}\nendstream",
            "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"]
    out, offsets = bytearray(b"%PDF-1.4\n"), []
    for i, o in enumerate(objs, 1):
        offsets.append(len(out))
        out += f"{i} 0 obj\n{o}\nendobj\n".encode("latin-1", "replace")
    xref = len(out)
    out += f"xref\n0 {len(objs) + 1}\n0000000000 65535 f \n".encode()
    out += "".join(f"{o:010d} 00000 n \n" for o in offsets).encode()
    out += f"trailer\n<< /Size {len(objs) + 1} /Root 1 0 R >>\nstartxref\n{xref}\n%%EOF\n".encode()
    return PdfBody(out)


def claims():
    """The stored claims, copied from the seed on first use; documents get their tokens."""
    global _claims
    with S.lock:
        if _claims is None:
            _claims = copy.deepcopy(S.seed.get("claims", []))
            for c in _claims:
                for d in c.setdefault("documenti", []):
                    d["token"], d["codNumPratica"] = secrets.token_urlsafe(12), c["codNumPratica"]
                    _doc_tokens[d["token"]] = d
        return _claims


def own_claim(req, num):
    return next((c for c in claims()
                 if c["username"] == req.user["username"] and c["codNumPratica"] == num), None)


def functions(c):
    """The actions a claim allows, from its type, state, renewals and documents."""
    stato, pic = c.get("statoPraticaPerIscritto"), c["tipoPratica"] == "DIRETTA"
    voucher = pic and c.get("voucher", False)

    def f(on):
        return {"visible": bool(on), "enable": bool(on), "dispositivo": False}
    return {
        "rinnovoVoucher": f(voucher and stato == "AUTORIZZATA" and (c.get("numeroProroga") or 0) < MAX_RINNOVI),
        "documentazione": f(c.get("documenti")),
        "integraDocumentazione": f(stato in ("SOSPESA", "IN_LAVORAZIONE")),
        "annulla": f(pic and stato in ("IN_LAVORAZIONE", "AUTORIZZATA")),
        "prospettoLiquidazione": f(not pic and stato in ("IN_PAGAMENTO", "CONCLUSA")),
        "riutilizzaDatiPratica": f(stato in ("RESPINTA", "CONCLUSA_DANNI_RESPINTI")),
    }


def claim_json(c):
    out = {k: v for k, v in c.items() if k not in ("username", "documenti", "voucher")}
    out["functions"] = functions(c)
    return out


def envelope_error(text):
    return envelope(None, status="KO", messages=[{"severity": "ERROR", "code": "KO", "message": text}])


@route("GET", "mobile/user/v2/pratiche", auth=True)
def claims_list(req):
    q = req.query
    try:
        offset, length = int(q.get("offset", 0)), int(q.get("length", 10))
    except ValueError:
        raise BadRequest("offset and length must be numbers")
    mine = [c for c in claims() if c["username"] == req.user["username"]
            and c["tipoPratica"] == q.get("tipoPratica", c["tipoPratica"])
            and c["codNumPratica"] == q.get("codNumPratica", c["codNumPratica"])
            and (c.get("dataRichiesta") or "") >= q.get("dataInizioRiferimento", "")
            and (c.get("dataRichiesta") or "") <= q.get("dataFineRiferimento", "9999")]
    mine.sort(key=lambda c: (c.get("dataRichiesta") or "", c["codNumPratica"]), reverse=True)
    page = mine[offset:offset + length]
    return 200, envelope({"offset": offset, "pratiche": [claim_json(c) for c in page]})


@route("POST", "mobile/user/pratica/annulla-pratica", auth=True)
def claim_cancel(req):
    c = own_claim(req, req.json_body().get("codNumPratica"))
    if c is None or not functions(c)["annulla"]["enable"]:
        return 200, envelope_error("La pratica non può essere annullata")
    with S.lock:
        c["statoPraticaPerIscritto"] = "ANNULLATA"
    return 200, envelope(claim_json(c))


RENEW_PATH = "mobile/user/pratica/voucher/rinnovo"
_claims_dispatch = Handler.dispatch


def _dispatch(self, method):
    """The renew path ends in the claim number: it is routed as RENEW_PATH with req.tail."""
    self.tail = None
    head, found, tail = self.path.partition(MARK + RENEW_PATH + "/")
    if found and tail:
        self.tail, self.path = tail.split("?")[0], head + MARK + RENEW_PATH
    return _claims_dispatch(self, method)


Handler.dispatch = _dispatch


@route("POST", RENEW_PATH, auth=True)
def claim_renew(req):
    c = own_claim(req, getattr(req, "tail", None))
    if c is None or not functions(c)["rinnovoVoucher"]["enable"]:
        return 200, envelope_error("Il voucher non può essere rinnovato")
    today = datetime.date.today()
    with S.lock:
        c["numeroProroga"] = (c.get("numeroProroga") or 0) + 1
        c["dataDecorrenzaProroga"] = today.isoformat()
        end = datetime.date.fromisoformat(c.get("dataScadenzaErogazione") or today.isoformat())
        c["dataScadenzaErogazione"] = (max(end, today) + datetime.timedelta(days=90)).isoformat()
    return 200, envelope(claim_json(c))


@route("POST", "mobile/user/documenti-pratica", auth=True)
def claim_documents(req):
    c = own_claim(req, req.form_body().get("num_pratica"))
    if c is None:
        return 404, {"error": "no such claim"}
    return 200, {"documenti": [{k: d[k] for k in ("descrizione", "dataInserimento", "token")}
                               for d in c["documenti"]]}


def document_bytes(d):
    if "data" in d:
        return d["data"]
    return PdfBody((CLAIM_FILES / d["file"]).read_bytes())


@route("POST", "mobile/user/documento-pratica", auth=True)
def claim_document(req):
    d = _doc_tokens.get(req.form_body().get("token"))
    if d is None or own_claim(req, d["codNumPratica"]) is None:
        return 404, {"error": "no such document"}
    return 200, document_bytes(d)


def euro(v):
    return "-" if v is None else f"{v:.2f} EUR"


@route("GET", "mobile/user/pdf/prospetto-liquidazione", auth=True)
def claim_settlement(req):
    c = own_claim(req, req.query.get("codNumPratica"))
    if c is None or not functions(c)["prospettoLiquidazione"]["enable"]:
        return 404, {"error": "no settlement for this claim"}
    lines = [f"Prospetto di liquidazione - pratica {c['codNumPratica']}",
             f"Beneficiario: {c.get('cognomeBeneficiario')} {c.get('nomeBeneficiario')}", ""]
    for d in c.get("danni") or []:
        lines.append(f"{d.get('prestazione')}: richiesto {euro(d.get('impRichiesto'))}, "
                     f"liquidato {euro(d.get('impAttuale'))}, pagato il {d.get('dataPagamento') or '-'}"
                     + (f", {d['motivoRifiuto']}" if d.get("motivoRifiuto") else ""))
    lines += ["", f"Totale richiesto: {euro(sum(d.get('impRichiesto') or 0 for d in c.get('danni') or []))}",
              f"Totale liquidato: {euro(sum(d.get('impAttuale') or 0 for d in c.get('danni') or []))}"]
    return 200, pdf_of_lines(lines)


def multipart_parts(req):
    head = f"Content-Type: {req.headers.get('Content-Type')}\r\n\r\n".encode()
    msg = email.parser.BytesParser(policy=email.policy.HTTP).parsebytes(head + req.body)
    if not msg.is_multipart():
        raise BadRequest("body is not multipart")
    return [(p.get_param("name", header="content-disposition"), p.get_filename(),
             p.get_content_type(), p.get_payload(decode=True)) for p in msg.iter_parts()]


@route("POST", "mobile/user/documento-pratica/insert", auth=True)
def claim_documents_insert(req):
    parts = multipart_parts(req)
    fields = {n: v.decode("utf-8", "replace") for n, f, t, v in parts if f is None}
    c = own_claim(req, fields.get("codNumPratica"))
    if c is None:
        return 200, envelope_error("Pratica non trovata")
    files = [(n, f, t, v) for n, f, t, v in parts if f is not None]
    if not files:
        return 200, envelope_error("Nessun documento")
    target, new_num = c, None
    with S.lock:
        if functions(c)["riutilizzaDatiPratica"]["enable"]:
            new_num = f"{c['codNumPratica'][:3]}{next(_new_numbers)}"
            target = copy.deepcopy(c)
            target.update(codNumPratica=new_num, codNumPraticaOrig=c["codNumPratica"],
                          statoPraticaPerIscritto="IN_LAVORAZIONE", documenti=[],
                          dataRichiesta=datetime.date.today().isoformat(), motivoRifiuto=None,
                          numeroProroga=0 if c["tipoPratica"] == "DIRETTA" else None)
            _claims.append(target)
        for n, f, t, v in files:
            name = f.rsplit("/", 1)[-1]
            data = v if t == "application/pdf" else pdf_of_lines(
                [f"Documento caricato: {name} ({t}, {len(v)} byte)"])
            d = {"descrizione": fields.get(n.replace("file_", "descrizione_"), name),
                 "dataInserimento": datetime.date.today().isoformat(),
                 "token": secrets.token_urlsafe(12), "codNumPratica": target["codNumPratica"],
                 "data": PdfBody(data)}
            target["documenti"].append(d)
            _doc_tokens[d["token"]] = d
        if target is c and c.get("statoPraticaPerIscritto") == "SOSPESA":
            c["statoPraticaPerIscritto"] = "IN_LAVORAZIONE"
    return 200, envelope({"codNumPraticaNew": new_num} if new_num else {"codNumPratica": c["codNumPratica"]})
