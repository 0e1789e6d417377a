// Stand-in for the stories server: GET /stories/{category} answers {"data": [...]}, the stories of
// that category in stories.json. Listens on localhost, port $PORT (8080 unless set).
const http = require('http');
const stories = require('./stories.json');

http.createServer((req, res) => {
  const match = req.url.match(/^\/stories\/([^/?]+)$/);
  if (!match) {
    res.writeHead(404);
    return res.end();
  }
  const category = decodeURIComponent(match[1]);
  res.writeHead(200, {'Content-Type': 'application/json'});
  res.end(JSON.stringify({data: stories.filter(story => story.category === category)}));
}).listen(process.env.PORT || 8080, 'localhost');
