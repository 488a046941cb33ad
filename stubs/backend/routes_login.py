# Endpoints of the login part beside those in server.py: password recovery and the SSO page.
# Run in server.py's namespace (route, envelope, S, find_user, issue_tokens ... are its own).

RECOVERY_CHANNELS = {"SM": "denCellulare", "ML": "denEmail"}


@route("POST", "mobile/guest/password-recovery")
def guest_password_recovery(req):
    form = req.form_body()
    user = find_user(form.get("codiceFiscale", ""))
    channel = RECOVERY_CHANNELS.get(form.get("tipoMessaggio", ""))
    if user is None or user.get("codFiscale", "").upper() != form.get("codiceFiscale", "").upper():
        return 200, envelope(None, "KO", [{"severity": "ERROR", "code": "CF_NOT_FOUND",
                                           "message": "Codice fiscale non presente tra gli iscritti."}])
    if channel is None:
        return 200, envelope(None, "KO", [{"severity": "ERROR", "code": "CHANNEL",
                                           "message": "Canale di invio non valido."}])
    pin = "%06d" % secrets.randbelow(10 ** 6)
    with S.lock:
        S.seed.setdefault("recoveryPins", {})[user["username"]] = pin
    return 200, envelope(pin)


# The SSO identity provider's login page (a sign-in service: a plain stand-in). Its form posts the
# member's credentials here; the answer redirects the WebView to saml2-sso/res with the payload the
# app splits (IV: 16 characters, cipher text in hex, key: 32 characters) and decrypts with AES/CTR.
# The payload names the person by fiscal code, with a JWT for it and the policies (claims) it has.
import string

SSO_PAGE = "ciamAutenticatorUAT/login/saml2/sso/ciam"


def sso_payload(obj):
    from cryptography.hazmat.primitives.ciphers import Cipher, algorithms, modes
    alphabet = string.ascii_letters + string.digits
    iv, key = ("".join(secrets.choice(alphabet) for _ in range(n)) for n in (16, 32))
    enc = Cipher(algorithms.AES(key.encode()), modes.CTR(iv.encode())).encryptor()
    return iv + (enc.update(json.dumps(obj).encode()) + enc.finalize()).hex() + key


@route("POST", SSO_PAGE)
def sso_login(req):
    form = req.form_body()
    user = find_member(form.get("username", ""), form.get("password", ""))
    if user is None:
        return 401, {"error": "Credenziali non valide"}
    claims = user.get("ssoClaims", [])
    if claims:
        answer = {"status": "OK", "messages": [], "payload": {
            "den_login": user["codFiscale"], "jwt": jwt_issue(user["codFiscale"]), "isDemo": False,
            "claims": claims}}
    else:
        answer = {"status": "KO", "messages": [{"message": "Nessuna polizza attiva per l'utente."}]}
    return 302, {"location": f"http://127.0.0.1:{S.port}/claim-iscritto-restful/saml2-sso/res"
                             f"?RelayState={form.get('RelayState', '')}&payload={sso_payload(answer)}"}
