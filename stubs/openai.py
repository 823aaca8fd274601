# Stand-in for the audio API server: pocketsphinx hears the posted audio.
import email, json, subprocess, tempfile
from http.server import BaseHTTPRequestHandler, HTTPServer


class Handler(BaseHTTPRequestHandler):
    def do_POST(self):
        if self.path != "/v1/audio/translations":
            return self.send_error(404)
        form = email.message_from_bytes(self.headers.as_bytes() + self.rfile.read(int(self.headers["Content-Length"])))
        audio = [part.get_payload(decode=True) for part in form.get_payload() if part.get_filename()][0]
        with tempfile.NamedTemporaryFile(suffix=".wav") as wav:
            subprocess.run(f"sox -D -t mp3 - -r 16k -c 1 {wav.name}".split(), input=audio)
            words = subprocess.run(["pocketsphinx_continuous", "-infile", wav.name], capture_output=True, text=True).stdout.split()
        if not words:
            return self.send_error(400)
        self.send_response(200)
        self.end_headers()
        self.wfile.write(json.dumps({"text": " ".join(words)}).encode())


HTTPServer(("127.0.0.1", 8080), Handler).serve_forever()
