"""Stand-in endpoints of the PIC booking start (feature/scelta_pic, beneficiario, terapie): they
replace the backend's campaign list, campaign-package beneficiaries and active therapy cycles.
Exec'd in server.py's namespace; answers are computed from S.seed (users, seed["pic"]) and the
request: a campaign or package counts on a date when dataInizio <= date <= dataFine, and a member
takes part in a campaign when one of their policies valid on that date carries its option."""
import datetime as _pdt


def _pic_seed():
    return S.seed.get("pic", {})


def _pic_day(text):
    return _pdt.date.fromisoformat(text) if text else None


def _pic_date_arg(req, key):
    value = req.query.get(key)
    if not value:
        return _pdt.date.today()
    try:
        return _pdt.date.fromisoformat(value)
    except ValueError:
        raise BadRequest(f"{key} must be yyyy-MM-dd")


def _pic_within(item, day):
    start, end = _pic_day(item.get("dataInizio")), _pic_day(item.get("dataFine"))
    return (start is None or start <= day) and (end is None or day <= end)


def _pic_members(user):
    """The holder (tipoLegame None) and each family member, as stored."""
    holder = user["nominativo"]
    return [(holder, None)] + [(f, f.get("tipoLegame")) for f in holder.get("familiari") or []]


def _pic_options(person, day):
    """Options of the person's policies in force on day."""
    opts = set()
    for pol in person.get("polizze") or []:
        start, end = _pic_day(pol.get("dataDecorrenza")), _pic_day(pol.get("dataScadenza"))
        if (start is None or start <= day) and (end is None or day <= end):
            opts.update(pol.get("opzioni") or [])
    return opts


def _pic_active_campaigns(user, day):
    household = set()
    for person, _ in _pic_members(user):
        household |= _pic_options(person, day)
    return [c for c in _pic_seed().get("campagne", [])
            if c.get("statoCampagna") == "ATTIVA" and _pic_within(c, day) and c.get("codOpzione") in household]


@route("GET", "mobile/user/campagna", auth=True)
def pic_campagne(req):
    keys = ("tokenCampagna", "codCampagna", "descCampagna", "dataInizio", "dataFine", "tipoCampagna",
            "tipoRicerca", "statoCampagna")
    found = _pic_active_campaigns(req.user, _pdt.date.today())
    return 200, envelope([{k: c.get(k) for k in keys} for c in found])


@route("GET", "mobile/user/campagna/pacchetto", auth=True)
def pic_campagna_pacchetto(req):
    cod = req.query.get("codCampagna")
    if not cod:
        raise BadRequest("codCampagna is required")
    day = _pic_date_arg(req, "dataRiferimento")
    campaign = next((c for c in _pic_active_campaigns(req.user, day) if c["codCampagna"] == cod), None)
    if campaign is None:
        msg = {"severity": "ERROR", "code": "CAMPAGNA_NON_ATTIVA",
               "message": "La campagna non è attiva per il tuo nucleo alla data indicata."}
        return 200, envelope([], status="KO", messages=[msg])
    packages = [{k: v for k, v in p.items()} for p in campaign.get("pacchetti", []) if _pic_within(p, day)]
    result = []
    for person, legame in _pic_members(req.user):
        if campaign["codOpzione"] not in _pic_options(person, day):
            continue
        result.append({
            "denCognome": person.get("denCognome"), "denNome": person.get("denNome"),
            "tipoSesso": person.get("tipoSesso"), "codFiscale": person.get("codFiscale"),
            "dataNascita": person.get("dataNascita"),
            "denEmailPerPratica": person.get("denEmailPerPratica"),
            "denCellularePerPratica": person.get("denCellularePerPratica"),
            "tipoLegame": legame, "codOpzione": campaign["codOpzione"],
            "campagna": {"codCampagna": campaign["codCampagna"], "descCampagna": campaign.get("descCampagna"),
                         "tipoCampagna": campaign.get("tipoCampagna"), "tipologia": campaign.get("tipologia"),
                         "pacchetti": packages}})
    return 200, envelope(result)


@route("GET", "mobile/user/ciclo/terapia/attivo/list", auth=True)
def pic_terapie_attive(req):
    day = _pic_date_arg(req, "dataRiferimento")
    cognome, nome = (req.query.get("cognome") or "").upper(), (req.query.get("nome") or "").upper()
    legame = req.query.get("legameParentela") or None
    person = next((p for p, lg in _pic_members(req.user)
                   if (p.get("denCognome") or "").upper() == cognome and (p.get("denNome") or "").upper() == nome
                   and lg == legame), None)
    if person is None:
        return 200, envelope([])
    keys = ("eventoID", "strutturaSanitariaExtID", "dataRichiesta", "prestazioneMedica", "tipoEvento", "eventoExtID")
    cycles = [c for c in _pic_seed().get("cicliTerapia", [])
              if c.get("codFiscale") == person.get("codFiscale") and _pic_within(c, day)]
    return 200, envelope([{k: c.get(k) for k in keys} for c in cycles])
